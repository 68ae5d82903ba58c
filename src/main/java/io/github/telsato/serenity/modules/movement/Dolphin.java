package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.game.BlockBBEvent;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.objectwrapper.impl.MovingPacketWrapper;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.atr;
import unnamed.axl;
import unnamed.bof;
import unnamed.brt;
import unnamed.cio;
import unnamed.dt;
import unnamed.mg;

public class Dolphin extends Module {

    private static final double MINECRAFT_RESISTANCE    = 0.9800000190734863;
    private static final double MINECRAFT_GRAVITY       = 0.08D;
    private static final double SWIM_UP                 = 0.1D;
    private static final double MIN_GRAVITY             = -0.03120000000005;
    private static final double MAX_JUMP                = 0.5D;
    private boolean wasInWater;

    public Dolphin() {
        super("Dolphin", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT);

        listeners.add(new Listener<BlockBBEvent>() {
            @Override
            public void call(BlockBBEvent event) {
                if ((event.getBlock() instanceof axl || event.getBlock().r() == bof.h || event.getBlock().r() == bof.i) && !mc.h.aw()) {
                    event.setBoundingBox(new brt(event.getX(), event.getY(), event.getZ(), event.getX() + 1, event.getY() + 0.9999, event.getZ() + 1));
                }
            }
        });

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                cio player = mc.h;
                atr blockInPlayer = mc.f.p(new dt((int) Math.floor(player.s), (int) Math.floor(player.t), (int) Math.floor(player.u))).c();
                if (wasInWater && !player.by.b && !player.V()) {
                    if (player.w < -0.3D || player.C || player.j_()) {
                        wasInWater = false;
                        return;
                    }

                    player.w = (player.w / MINECRAFT_RESISTANCE) + MINECRAFT_GRAVITY;
                    player.w += MIN_GRAVITY;
                }

                if (player.V()) player.w = SWIM_UP; // Swim up
                else if (blockInPlayer instanceof axl && player.w < 0.2) {
                    player.w = MAX_JUMP;
                    wasInWater = true;
                }
            }
        });

        listeners.add(new Listener<SendPacketEvent>() {
            @Override
            public void call(SendPacketEvent event) {
                if (event.getPacket() instanceof mg) {
                    mg packet = (mg) event.getPacket();
                    new MovingPacketWrapper(packet).setOnGround(true);
                }
            }
        });
    }

}
