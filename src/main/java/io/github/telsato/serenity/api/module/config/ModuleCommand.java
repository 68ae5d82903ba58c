package io.github.telsato.serenity.api.module.config;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.value.Value;

import java.util.List;

/**
 * A module's chat command: ".speed" toggles Speed, ".speed mode yport" sets its value "mode".
 */
public class ModuleCommand extends Command {

    public ModuleCommand(Module module) {
        // The name without spaces, so "Note Bot" is ".notebot", the same command its bind runs.
        super(module.getName().replaceAll(" ", "").toLowerCase());

        branches.add(new CommandBranch(data -> {
            module.setState(!module.isEnabled());
            out("%s is now %s.", module.getName(), module.isEnabled() ? "enabled" : "disabled");
        }));

        // This is built inside Module's constructor, before the values are registered, so they are
        // looked up when the branch runs.
        branches.add(new CommandBranch(data -> {
            String setting = data.getArgumentValue("setting", String.class);
            // Command.execute runs every branch that matches, so ".notebot song <song>" is left to
            // the branch with that identifier and one argument.
            for (CommandBranch branch : branches) {
                if (setting.equalsIgnoreCase(branch.getIdentifier()) && branch.getArguments().size() == 1) {
                    return;
                }
            }
            for (Value value : module.getValues()) {
                if (value.getName().equalsIgnoreCase(setting)) {
                    value.setValueFromString(data.getArgumentValue("value", String.class));
                    out("%s %s is now %s.", module.getName(), value.getName(), value.getValue());
                    return;
                }
            }
            out("%s has no setting '%s'.", module.getName(), setting);
        }, new StringArgument("setting"), new StringArgument("value")));
    }

    /**
     * The live list, so a module can add its own branches.
     */
    public List<CommandBranch> getBranches() {
        return branches;
    }
}
