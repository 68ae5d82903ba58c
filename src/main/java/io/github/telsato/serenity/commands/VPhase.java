package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.modules.exploits.Phase;

import unnamed.bxq;
import unnamed.cen;
import unnamed.mh;

public class VPhase extends Command {

    public VPhase() {
        branches.add(new CommandBranch(data -> {
            mc.t().a(new mh(mc.h.s, mc.h.t - 0.06D, mc.h.u, false));
            mc.t().a(new mh(mc.h.s, mc.h.t - 0.06D, mc.h.u, false));
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
            }

            // Leave the world and return to the main menu
            this.mc.f.H();
            this.mc.a((cen) null);
            this.mc.a(new bxq());
            Serenity.getInstance().getModuleManager().getModule(Phase.class).setState(false);
        }));
    }
}
