package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.KeyArgument;

import org.lwjgl.input.Keyboard;

public class Unbind extends Command {

    public Unbind() {
        branches.add(new CommandBranch(data -> {
            Serenity.getInstance().getKeybindManager().bindKey(data.getArgumentValue("key", Integer.class), null);
            Serenity.getInstance().addChatMessage(
                    "The key '%s' is now unbound.", Keyboard.getKeyName(data.getArgumentValue("key", Integer.class)));
        }, new KeyArgument("key")));
    }
}
