package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.DecimalArgument;

import unnamed.mh;

public class SuicideClip extends Command {

    public SuicideClip() {
        branches.add(new CommandBranch(data -> {
            double distance = data.getArgumentValue("blocks", Double.class);
            double damage = 0.5;
            int packets = (int) ((3 + 2 * damage) * 20) + 1;
            packets = 61;
            mc.t().a(new mh(mc.h.s, mc.h.t, mc.h.u, false));
            // Alternate small vertical offsets to build up fall distance
            for (int i = 0; i < packets; i++) {
                mc.t().a(new mh(mc.h.s, mc.h.t + 0.05D, mc.h.u, false));
                mc.t().a(new mh(mc.h.s, mc.h.t, mc.h.u, false));
            }
            mc.t().a(new mh(mc.h.s, mc.h.t, mc.h.u, true));
            mc.t().a(new mh(mc.h.s, mc.h.t + distance, mc.h.u, mc.h.C));
            mc.h.e("/sethome home");
        }, new DecimalArgument("blocks")));
    }
}
