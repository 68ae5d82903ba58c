package io.github.telsato.serenity.modules.player;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.game.BlockBBEvent;
import io.github.telsato.serenity.event.game.DoCullingEvent;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.PlayerInsideOpaqueBlockEvent;
import io.github.telsato.serenity.event.player.PlayerPushOutOfBlocksEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.mg;

/**
 * Flies the camera through blocks while the server keeps the body where it was: no moving packets
 * are sent meanwhile, and turning it off puts the player back.
 */
public class Freecam extends Module {

    /**
     * Written by onEnable and put back by onDisable.
     */
    private double x, y, z;
    private float yaw, pitch;
    // Whether the position is stored: turned on at boot, before there is a player, it is stored at
    // the player's first moving packet
    private boolean stored;

    public Freecam() {
        super("Freecam", Keyboard.KEY_NONE, ModuleCategory.PLAYER);

        listeners.add(new Listener<SendPacketEvent>() {
            @Override
            public void call(SendPacketEvent event) {
                // While on, every mg packet is cancelled. If nothing has been stored yet, onEnable
                // runs first so that onDisable has a state to put back.
                if (event.getPacket() instanceof mg) {
                    if (!stored) onEnable();
                    event.setCancelled(true);
                }
            }
        });

        listeners.add(new Listener<BlockBBEvent>() {
            @Override
            public void call(BlockBBEvent event) {
                // Every block reports no bounding box while on.
                event.setBoundingBox(null);
            }
        });

        listeners.add(new Listener<PlayerPushOutOfBlocksEvent>() {
            @Override
            public void call(PlayerPushOutOfBlocksEvent event) {
                event.setCancelled(true);
            }
        });

        listeners.add(new Listener<PlayerInsideOpaqueBlockEvent>() {
            @Override
            public void call(PlayerInsideOpaqueBlockEvent event) {
                event.setInsideOpaqueBlock(false);
            }
        });

        // Renders the world as seen from inside blocks
        listeners.add(new Listener<DoCullingEvent>() {
            @Override
            public void call(DoCullingEvent event) {
                event.setCancelled(true);
            }
        });
    }

    @Override
    protected void onEnable() {
        x = mc.h.s;
        y = mc.h.t;
        z = mc.h.u;
        yaw = mc.h.y;
        pitch = mc.h.z;
        mc.h.by.b = true;
        // Set last, after every field it covers has been written.
        stored = true;
    }

    @Override
    protected void onDisable() {
        // Turned off before anything was stored, nothing is put back.
        if (!stored) return;
        // Cleared first, so another call to onDisable does nothing.
        stored = false;
        mc.h.by.b = false;
        // Zeroed before the stored position and rotation are set back.
        mc.h.v = 0;
        mc.h.w = 0;
        mc.h.x = 0;
        mc.h.b(x, y, z);
        mc.h.y = yaw;
        mc.h.z = pitch;
    }

}
