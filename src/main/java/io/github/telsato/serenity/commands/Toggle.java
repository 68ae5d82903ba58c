package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.ModuleArgument;
import io.github.telsato.serenity.api.module.Module;

public class Toggle extends Command {

    public Toggle() {
        branches.add(new CommandBranch(data -> {
            Module module = data.getArgumentValue("module", Module.class);
            module.setState(!module.isEnabled());
        }, new ModuleArgument("module")));
    }
}
