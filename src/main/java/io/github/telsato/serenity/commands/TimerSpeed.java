package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.DecimalArgument;
import io.github.telsato.serenity.util.IMinecraft;

public class TimerSpeed extends Command {

    public TimerSpeed() {
        branches.add(new CommandBranch(data -> {
            ((IMinecraft) mc).getTimer().d = data.getArgumentValue("speed", Double.class).floatValue();
            out("The game's timer speed is now %s.", data.getArgumentValue("speed", Double.class).toString());
        }, new DecimalArgument("speed")));
    }
}
