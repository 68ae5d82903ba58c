/*
 * Records note events heard from the server while enabled, and writes them as a song file when
 * disabled. A tick listener counts ticks since the last recorded note. Each matching iv packet
 * appends a Rest for that count, followed by a Note, then resets the count. onEnable clears the
 * previous recording and picks a new file in the songs folder.
 */
package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.game.SinglePlayerTickEvent;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.plugins.notebot.file.SongFileHandler;
import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.serenity.plugins.notebot.util.Instrument;
import io.github.telsato.serenity.plugins.notebot.util.Note;
import io.github.telsato.serenity.plugins.notebot.util.Rest;
import io.github.telsato.synapse.Listener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.aty;
import unnamed.iv;

public class SongStealer extends Module {
    /**
     * Kept between sessions; cleared in onEnable and saved in onDisable.
     */
    private List<Action> actions = new ArrayList<>();
    private int delay;
    private File songFile;

    public SongStealer() {
        super("Song Stealer", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);

        listeners.add(new Listener<SinglePlayerTickEvent>() {
            @Override
            public void call(SinglePlayerTickEvent event) {
                if (event.getWorld().t.q() == mc.f.t.q() && !mc.T()) {
                    if (mc.h != null) {
                        // Counts only while the conditions above hold, so ticks outside them add
                        // no rest time.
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
                    // Chests and pistons send this packet too
                    if (mc.f.p(packet.a()).c() != aty.B) return;
                    // Notes heard in the same tick sound together, so no rest between them
                    if (delay > 0) actions.add(new Rest(delay));
                    // c() is cut to a byte, and b() indexes Instrument order.
                    actions.add(new Note(Instrument.values()[packet.b()], (byte) packet.c()));
                    // Resetting here makes the next Rest measure from this note: notes at ticks 10
                    // and 14 record Note, Rest(4), Note.
                    delay = 0;
                }
            }
        });
    }

    @Override
    protected void onEnable() {
        delay = 0;
        actions.clear();
        // Named by the time of enabling, for example stolen-14-05-09.notebot.
        songFile = new File(new File(Serenity.getInstance().getClientFileManager().getDirectory(), "songs"),
                String.format("stolen-%s.notebot", new SimpleDateFormat("HH-mm-ss").format(new Date())));
    }

    @Override
    protected void onDisable() {
        try {
            // On failure the stack trace is printed and the recording stays in memory until the
            // next enable clears it.
            SongFileHandler.saveSong(songFile, actions.toArray(new Action[actions.size()]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
