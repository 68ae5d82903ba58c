package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.game.SinglePlayerTickEvent;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.synapse.Listener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.iv;

/**
 * Holds collected actions and a tick count. Both are reset on every enable.
 */
public class SongStealer extends Module {
    private List<Action> actions = new ArrayList<>();
    private int delay;

    public SongStealer() {
        super("Song Stealer", 0, ModuleCategory.MISCELLANEOUS);

        listeners.add(new Listener<SinglePlayerTickEvent>() {
            @Override
            public void call(SinglePlayerTickEvent event) {
                // Counts a tick only when both sides of this check agree, the game is not in the
                // T() state, and mc.h exists.
                if (event.getWorld().t.q() == mc.f.t.q() && !mc.T()) {
                    if (mc.h != null) {
                        delay++;
                    }
                }
            }
        });

        listeners.add(new Listener<ReceivePacketEvent>() {
            @Override
            public void call(ReceivePacketEvent event) {
                if (event.getPacket() instanceof iv) {
                    iv packet = (iv) event.getPacket();
                }
            }
        });
    }

    @Override
    protected void onEnable() {
        delay = 0;
        actions.clear();
        String.format("stolen-%s.notebot", new SimpleDateFormat("HH-mm-ss").format(new Date()));
    }
}
