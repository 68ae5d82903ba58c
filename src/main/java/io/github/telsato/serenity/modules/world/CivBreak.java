package io.github.telsato.serenity.modules.world;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.aty;
import unnamed.ml;
import unnamed.mm;
import unnamed.mv;

public class CivBreak extends Module {
    private ml packet = null;

    public CivBreak() {
        super("Civ Break", Keyboard.KEY_NONE, ModuleCategory.WORLD);

        listeners.add(new Listener<SendPacketEvent>() {
            @Override
            public void call(SendPacketEvent event) {
                if (event.getPacket() instanceof ml) {
                    ml eventPacket = (ml) event.getPacket();
                    if (eventPacket.c() == mm.a) {
                        packet = null;
                    }

                    if (eventPacket.c() == mm.c) {
                        packet = eventPacket;
                    }
                }
            }
        });

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                if (packet == null) return;
                // keep re-sending the stored digging packet while the block is not air
                if (mc.f.p(packet.a()).c() != aty.a) {
                    mc.t().a(new mv());
                    mc.t().a(packet);
                }
            }
        });
    }
}
