package io.github.telsato.serenity.api.command.structure.argument;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.structure.CommandArgument;
import io.github.telsato.serenity.api.module.Module;

/**
 * A registered module by its name without spaces, in any case ("notebot" for "Note Bot").
 */
public class ModuleArgument extends CommandArgument<Module> {

    public ModuleArgument(String name) {
        super(name);
    }

    @Override
    public Module[] getPossibleTokens() {
        return new Module[0];
    }

    @Override
    public String getStringFromToken(Module token) {
        return token.getName().replaceAll(" ", "");
    }

    @Override
    public Module getTokenFromString(String string) {
        for (Module module : Serenity.getInstance().getModuleManager().getModules()) {
            if (getStringFromToken(module).equalsIgnoreCase(string)) {
                return module;
            }
        }
        return null;
    }
}
