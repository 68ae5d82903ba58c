package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;

public class SetPredictionBuffer extends Command {

    public SetPredictionBuffer() {
        branches.add(new CommandBranch(data -> {
            Serenity.getInstance().getPredictionEngine().buffer = data.getArgumentValue("buffer", Integer.class);
        }, new IntegerArgument("buffer")));
    }
}
