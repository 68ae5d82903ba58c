/*
 * Plays a loaded song, tick by tick, through the note blocks found around the player. onEnable
 * scans nearby blocks and gives each note block the next free pitch for the instrument chosen from
 * the block beneath it, which builds the note-to-position table. Each PreMotionEvent moves a
 * cursor through the song and queues the positions of consecutive notes until a rest ends the
 * tick. The PostMotionEvent listener then sends two ml objects through mc.t() for each queued
 * position. setSong loads a file and resets the cursor; downloadSongs fetches and unzips songs on
 * a background thread.
 */
package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.plugins.notebot.file.SongFileHandler;
import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.serenity.plugins.notebot.util.Instrument;
import io.github.telsato.serenity.plugins.notebot.util.Note;
import io.github.telsato.serenity.plugins.notebot.util.NoteblockData;
import io.github.telsato.serenity.plugins.notebot.util.Rest;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.serenity.util.FileUtilities;
import io.github.telsato.synapse.Listener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.lwjgl.input.Keyboard;

import unnamed.a;
import unnamed.atr;
import unnamed.aty;
import unnamed.bof;
import unnamed.dt;
import unnamed.ej;
import unnamed.mj;
import unnamed.ml;
import unnamed.mm;

public class NoteBot extends Module {

    /**
     * The constructor calls mkdirs so that listFiles in onEnable and setSong runs against an
     * existing directory.
     */
    private final File songDirectory = new File(Serenity.getInstance().getClientFileManager().getDirectory(), "songs");
    /**
     * Tracks the next unassigned pitch per instrument while onEnable scans.
     */
    private Map<Instrument, Byte> pitchMap = new HashMap<>();
    /**
     * Every scanned note block paired with the note it was assigned; getPositionForNote searches
     * this list.
     */
    private List<NoteblockData> noteblocks = new ArrayList<>();

    /**
     * noteIndex is the cursor into actions, and delay counts the ticks spent on the current rest;
     * both reset when a song is set or the module is enabled.
     */
    private int noteIndex, delay;
    private String currentSong;
    private Action[] actions;

    /**
     * Filled by the PreMotionEvent listener, read by the PostMotionEvent listener, and cleared at
     * the start of the next PreMotionEvent.
     */
    private List<dt> queuedHits = new ArrayList<>();
    // Set once onEnable has found the note blocks, which needs the player
    private boolean scanned;

    public NoteBot() {
        super("Note Bot", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);

        songDirectory.mkdirs();

        command.getBranches().add(new CommandBranch("song", data -> setSong(data.getArgumentValue("song", String.class)),
                new StringArgument("song")));
        command.getBranches().add(new CommandBranch("download", data -> downloadSongs()));

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                // The queue is cleared even when no song is set, so the post listener never
                // resends positions from an earlier tick.
                queuedHits.clear();

                if (currentSong == null) return;
                // Turned on at boot, before there was a player to find the blocks around
                if (!scanned) onEnable();

                // Notes are consumed with no tick between them, so every note between two rests
                // plays in the same tick. Reaching the end wraps the cursor to 0 and ends the
                // tick, which makes the song loop; an empty song just breaks out.
                while (true) {
                    if (noteIndex >= actions.length) {
                        noteIndex = 0;
                        break;
                    }

                    Action action = actions[noteIndex];
                    // A rest holds the cursor for its duration in ticks. With duration 3, delay
                    // reads 1, 2, then 3, and the cursor moves on in the third tick; a duration of
                    // 0 behaves like 1.
                    if (action instanceof Rest) {
                        Rest rest = (Rest) action;
                        delay += 1;
                        if (delay >= rest.getDuration()) {
                            noteIndex++;
                            delay = 0;
                        }

                        // Only the first queued position sets the event's yaw and pitch, and this
                        // is reached only when a rest ends the tick.
                        if (queuedHits.size() > 0) {
                            dt firstHit = queuedHits.get(0);
                            float[] values = BlockHelper.getFacingRotations(firstHit.n(), firstHit.o(), firstHit.p(),
                                    BlockHelper.getFacing(firstHit));
                            event.yaw = values[0];
                            event.pitch = values[1];
                        }

                        break;
                    } else if (action instanceof Note) {
                        Note note = (Note)action;
                        dt position = getPositionForNote(note);
                        // A note with no matching block is dropped, but the cursor still advances
                        // so the song keeps its timing.
                        if (position != null) {
                            queuedHits.add(position);
                        }

                        noteIndex++;
                    }
                }
            }
        });

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                // Index 0 sends no mj because its rotation already went out on the PreMotionEvent;
                // each later position first sends an mj with its own rotations.
                for (int i = 0; i < queuedHits.size(); i++) {
                    dt pos = queuedHits.get(i);

                    if (i != 0) {
                        float[] values = BlockHelper.getFacingRotations(pos.n(), pos.o(), pos.p(),
                                BlockHelper.getFacing(pos));
                        mc.t().a(new mj(values[0], values[1], mc.h.C));
                    }

                    ej facing = BlockHelper.getFacing(pos);
                    // When getFacing returns null, the side depends on height: ej.a if the block's
                    // o() is above the player's t + aR(), otherwise ej.b.
                    if (facing == null) facing = pos.o() > mc.h.t + mc.h.aR()
                            ? ej.a : ej.b;
                    mc.t().a(new ml(mm.a, pos, facing));
                    mc.t().a(new ml(mm.b, pos, facing));
                }
            }
        });
    }

    private void downloadSongs() {
        Serenity.getInstance().addChatMessage("Downloading songs...");

        // Downloading and unzipping run on a new thread so the command returns at once; chat
        // reports the outcome from that thread.
        new Thread(() -> {
            try {
                File songsZip = new File(songDirectory, "songs.zip");
                try (FileChannel fileChannel = new FileOutputStream(songsZip).getChannel();
                        ReadableByteChannel remoteChannel = Channels.newChannel(new URL("https://downloads.example/songs.zip").openStream())) {
                    // Passing Long.MAX_VALUE copies until the remote stream ends, and
                    // try-with-resources closes both channels before the unzip reads the file.
                    fileChannel.transferFrom(remoteChannel, 0, Long.MAX_VALUE);
                }
                FileUtilities.unZip(songsZip, songDirectory);
                // The zip is only marked for deletion at exit, so the count below leaves it out
                // explicitly.
                songsZip.deleteOnExit();

                Serenity.getInstance().addChatMessage(String.format("Successfully downloaded songs! You now have %d songs.",
                        songDirectory.listFiles(file -> file.isFile() && !file.equals(songsZip)).length));
                Serenity.getInstance().addChatMessage(String.format("You can always type %s.notebot download%s to get all of " +
                                "the latest songs.", a.k.toString(), a.v.toString()));
            } catch (IOException e) {
                e.printStackTrace();
                Serenity.getInstance().addChatMessage("Downloading songs failed: " + e);
            }
        }).start();
    }

    @Override
    protected void onEnable() {
        // An empty directory starts a download, but it runs in the background, so those songs are
        // not available during this enable.
        if (songDirectory.listFiles().length == 0) {
            downloadSongs();
        }

        noteIndex = 0;
        delay = 0;
        pitchMap.clear();
        noteblocks.clear();

        for (Instrument instrument : Instrument.values()) {
            pitchMap.put(instrument, (byte) 0);
        }

        // Scans x and z from -6 to 5 and y from -1 to 4 around the player's c() position, a 12 by
        // 12 by 6 box. It keeps only aty.B blocks whose pos.d(...) to the player's s, t + aR(), u
        // is below 27.04, which is 5.2 squared.
        int range = 6;
        for (int x = -range; x < range; x++) {
            for (int z = -range; z < range; z++) {
                for (int y = -1; y < 5; y++) {
                    dt pos = mc.h.c().a(x, y, z);
                    atr block = mc.f.p(pos).c();

                    if (pos.d(mc.h.s, (mc.h.t + mc.h.aR()), mc.h.u) < (5.2 * 5.2) &&
                            block == aty.B) {

                        atr under = mc.f.p(pos.b()).c();
                        bof material = under.r();
                        // The instrument comes from r() of the block below: four bof values map to
                        // specific instruments and anything else counts as PIANO, the same mapping
                        // as NoteBotUtils.getInstrument.
                        Instrument instrument = Instrument.PIANO;
                        if (material == bof.e) instrument = Instrument.BASS_DRUM;
                        if (material == bof.p) instrument = Instrument.SNARE_DRUM;
                        if (material == bof.s) instrument = Instrument.STICKS;
                        if (material == bof.d) instrument = Instrument.BASS_GUITAR;

                        // Pitches are assigned in scan order per instrument from 0 to 25, so each
                        // instrument uses at most 26 blocks; for example, the third piano block
                        // found gets pitch 2.
                        int pitch = pitchMap.get(instrument);
                        if (pitch <= 25) {
                            noteblocks.add(new NoteblockData(pos, new Note(instrument, (byte) pitch)));
                            pitchMap.replace(instrument, (byte) (pitch + 1));
                        }
                    }
                }
            }
        }
        // Once this is set, the PreMotionEvent listener no longer calls onEnable itself.
        scanned = true;
    }

    /**
     * Matching ignores case, spaces, underscores, hyphens and apostrophes, and takes the first
     * listed file whose cleaned base name contains the cleaned query. For example, "Moon_Light"
     * matches "Moonlight Sonata". A file that fails to load is skipped and the search continues.
     */
    public void setSong(String song) {
        String easySong = song.replaceAll(" |_|-|'", "").toLowerCase();
        for (File songFile : songDirectory.listFiles()) {
            try {
                String fileName = FilenameUtils.getBaseName(songFile.getAbsolutePath());
                String easyFileName = fileName.replaceAll(" |_|-|'", "").toLowerCase();

                if (!easyFileName.contains(easySong)) continue;

                actions = SongFileHandler.loadSong(songFile);
                noteIndex = 0;
                delay = 0;
                currentSong = fileName;

                Serenity.getInstance().addChatMessage(String.format("Set song to " + a.p + "\"%s\".", fileName));
                return;
            } catch (Exception ignored) {
            }
        }

        Serenity.getInstance().addChatMessage(String.format("Song \"%s\" not found!", song));
    }

    /**
     * Returns the first scanned block whose note equals the requested one. When none matches, such
     * as for a pitch above 25 or an instrument with too few blocks, it prints the note and returns
     * null.
     */
    public dt getPositionForNote(Note note) {
        NoteblockData noteblock = noteblocks.stream()
                .filter(noteblockData -> noteblockData.getNote().equals(note))
                .findFirst().orElse(null);
        if (noteblock == null) {
            System.out.println("Null for " + note.getInstrument().name() + " #" + note.getPitch());
        }
        return noteblock == null ? null : noteblock.getPos();
    }
}
