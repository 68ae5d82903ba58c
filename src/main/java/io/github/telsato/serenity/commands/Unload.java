package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.event.game.ClientShutdownEvent;
import io.github.telsato.synapse.EventManager;

public class Unload extends Command {

    public Unload() {
        branches.add(new CommandBranch(data -> {
            EventManager.post(new ClientShutdownEvent());
        }));
    }
}
