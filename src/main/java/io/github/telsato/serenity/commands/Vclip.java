package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.DecimalArgument;

public class Vclip extends Command {

    public Vclip() {
        branches.add(new CommandBranch(data -> {
            double distance = data.getArgumentValue("distance", Double.class);
            mc.h.a(mc.h.aQ().c(0.0D, distance, 0.0D));
            out("Teleported " + Math.abs(distance) + " blocks %s", distance < 0 ? "down." : "up.");
        }, new DecimalArgument("distance")));
    }
}
