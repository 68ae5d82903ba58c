/*
 * Plays a stored song as note sounds through mc.h.a. The song command matches a name loosely
 * against files in the songs folder and loads the first hit into actions. After that, each
 * PreMotion plays every Note up to the next Rest, then waits on that Rest for its duration before
 * moving on. When the actions run out, it shows a chat message and turns itself off; turning it on
 * again rewinds the current song.
 */
package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.structure.CommandArgument;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.plugins.notebot.file.SongFileHandler;
import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.serenity.plugins.notebot.util.Note;
import io.github.telsato.serenity.plugins.notebot.util.Rest;
import io.github.telsato.synapse.Listener;

import java.io.File;

import org.apache.commons.io.FilenameUtils;
import org.lwjgl.input.Keyboard;

import unnamed.a;

public class SongListener extends Module {
    private final File songDirectory = new File(Serenity.getInstance().getClientFileManager().getDirectory(), "songs");
    /**
     * Sound names indexed by Instrument.getID, so their order must follow the enum.
     */
    private static final String[] INSTRUMENTS = new String[]{"harp", "bd", "snare", "hat", "bassattack"};
    private int noteIndex, delay;
    private String currentSong;
    private Action[] actions;

    public SongListener() {
        super("Song Listener", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);

        command.getBranches().add(new CommandBranch(
                "song",
                data -> setSong(data.getArgumentValue("song", String.class)),
                new CommandArgument[]{new StringArgument("song")}
        ));

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                if (currentSong == null) return;
                // Loops so that notes with no Rest between them all sound in the same tick.
                for (; ; ) {
                    if (noteIndex >= actions.length) {
                        Serenity.getInstance().addChatMessage("Song finished. Song Listener is now " + a.m + "disabled.");
                        setState(false);
                        return;
                    }
                    Action action = actions[noteIndex];
                    if (action instanceof Rest) {
                        Rest rest = (Rest) action;
                        // A Rest of 3 is counted on three ticks and the next note plays on the
                        // fourth, three ticks after the previous note; 0 and 1 both give a
                        // one-tick gap.
                        if (++delay >= rest.getDuration()) {
                            ++noteIndex;
                            delay = 0;
                        }
                        return;
                    } else if (action instanceof Note) {
                        Note note = (Note) action;
                        // Pitch 12 gives a ratio of 1.0 and each step is a semitone: 0 gives 0.5
                        // and 24 gives 2.0.
                        float pitch = (float) Math.pow(2.0D, (note.getPitch() - 12) / 12.0D);
                        mc.h.a("note." + INSTRUMENTS[note.getInstrument().getID()], 3.0f, pitch);
                        ++noteIndex;
                    }
                }
            }
        });
    }

    public void setSong(String song) {
        // Spaces, underscores, hyphens and apostrophes are dropped and case is ignored, so "Tetris
        // Theme" matches a file named tetris_theme-v2.
        String easySong = song.replaceAll(" |_|-|'", "").toLowerCase();
        File[] songFiles = songDirectory.listFiles();
        // the songs directory may not exist yet
        if (songFiles == null) songFiles = new File[0];
        for (File songFile : songFiles) {
            try {
                String fileName = FilenameUtils.getBaseName(songFile.getAbsolutePath());
                String easyFileName = fileName.replaceAll(" |_|-|'", "").toLowerCase();
                // The first file in listing order whose name contains the query wins; a file that
                // fails to load is skipped and the search goes on.
                if (!easyFileName.contains(easySong)) continue;
                // If loading throws, no field has changed yet, so the previous song stays
                // selected.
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

    @Override
    protected void onEnable() {
        // Rewinds without clearing currentSong, so re-enabling replays the last song from the
        // start.
        noteIndex = 0;
        delay = 0;
    }
}
