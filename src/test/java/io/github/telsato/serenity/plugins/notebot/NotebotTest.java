package io.github.telsato.serenity.plugins.notebot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.plugins.notebot.file.SongFileHandler;
import io.github.telsato.serenity.plugins.notebot.module.NoteBot;
import io.github.telsato.serenity.plugins.notebot.module.NoteTuner;
import io.github.telsato.serenity.plugins.notebot.module.SongListener;
import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.serenity.plugins.notebot.util.Instrument;
import io.github.telsato.serenity.plugins.notebot.util.Note;
import io.github.telsato.serenity.plugins.notebot.util.Rest;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import unnamed.dt;
import unnamed.iv;
import unnamed.ml;
import unnamed.mm;
import unnamed.mx;

public class NotebotTest {

    // The note blocks beside the player, on stone, sand, glass and planks
    private static final dt STONE = new dt(-2, 64, 2);
    private static final dt SAND = new dt(-1, 64, 2);
    private static final dt GLASS = new dt(0, 64, 2);
    private static final dt PLANKS = new dt(1, 64, 2);

    @Before
    public void boot() {
        TestGame.boot();
    }

    @Test
    public void songFileHoldsNotesAndLittleEndianRests() throws Exception {
        File file = new File(TestGame.serenityFolder(), "songs/format.notebot");
        SongFileHandler.saveSong(file, new Action[] {note(Instrument.BASS_GUITAR, 24), new Rest(300), new Rest(40000),
                note(Instrument.PIANO, 0)});
        assertArrayEquals(new byte[] {4, 24, 5, 0x2C, 0x01, 5, 0x40, (byte) 0x9C, 0, 0}, Files.readAllBytes(file.toPath()));

        Action[] actions = SongFileHandler.loadSong(file);
        assertEquals(4, actions.length);
        assertEquals(note(Instrument.BASS_GUITAR, 24), actions[0]);
        assertEquals(300, ((Rest) actions[1]).getDuration());
        assertEquals(40000, ((Rest) actions[2]).getDuration());
        assertEquals(note(Instrument.PIANO, 0), actions[3]);
    }

    @Test
    public void noteBotHitsTheBlocksThatPlayTheSong() throws Exception {
        writeSong("Mega_Man Theme", note(Instrument.BASS_DRUM, 0), note(Instrument.SNARE_DRUM, 0), new Rest(2),
                note(Instrument.BASS_GUITAR, 0));
        TestGame.chat(".notebot song MEGAMAN");
        assertTrue(TestGame.output().contains("\"Mega_Man Theme\"."));
        assertFalse(enabled(NoteBot.class));

        TestGame.chat(".notebot");
        TestGame.tick(3);
        assertEquals(Arrays.asList(STONE, SAND, PLANKS), struck());
        // Saved as on, it finds the blocks in the next run; a song that can't be read is not set
        writeBrokenSong();
        TestGame.boot(true);
        TestGame.chat(".notebot song broken");
        TestGame.tick(1);
        TestGame.chat(".notebot song MEGAMAN");
        TestGame.tick(3);
        assertEquals(Arrays.asList(STONE, SAND, PLANKS), struck());
    }

    @Test
    public void songListenerPlaysTheSongThenTurnsItselfOff() throws Exception {
        writeSong("megaman theme", note(Instrument.PIANO, 12), note(Instrument.BASS_DRUM, 0), new Rest(1));
        TestGame.chat(".songlistener song nosuchsong");
        assertTrue(TestGame.output().contains("[chat] Song \"nosuchsong\" not found!"));
        writeBrokenSong();
        TestGame.chat(".songlistener song broken");
        TestGame.chat(".songlistener");
        TestGame.tick(1);
        assertTrue(TestGame.output().contains("[chat] Song \"broken\" not found!"));
        TestGame.chat(".songlistener");
        TestGame.chat(".songlistener song Mega-Man");
        TestGame.chat(".songlistener");
        TestGame.tick(2);
        String output = TestGame.output();
        assertTrue(output.contains("[sound] note.harp volume 3.0 pitch 1.0\n[sound] note.bd volume 3.0 pitch 0.5\n"));
        assertTrue(output.contains("Song finished."));
        assertFalse(enabled(SongListener.class));
    }

    @Test
    public void noteTunerStrikesEachBlockThenClicksTheMistunedOne() throws Exception {
        TestGame.chat(".notetuner");
        TestGame.tick(5);
        assertEquals(Arrays.asList(STONE, SAND, GLASS, PLANKS), struck());

        TestGame.receive(blockAction(STONE, 1, 3));
        TestGame.receive(blockAction(SAND, 2, 0));
        TestGame.receive(blockAction(GLASS, 3, 0));
        TestGame.receive(blockAction(PLANKS, 4, 0));
        TestGame.tick(45);
        List<mx> clicks = TestGame.sent(mx.class);
        assertEquals(22, clicks.size());
        assertTrue(clicks.stream().allMatch(click -> click.toString().contains("position=(-2, 64, 2)")));
        assertEquals(Arrays.asList(STONE, SAND, GLASS, PLANKS, STONE), struck());
        // The check finds the first block still one off, and tunes it again
        TestGame.tick(4);
        TestGame.receive(blockAction(STONE, 1, 1));
        TestGame.receive(blockAction(SAND, 2, 0));
        TestGame.receive(blockAction(GLASS, 3, 0));
        TestGame.receive(blockAction(PLANKS, 4, 0));
        TestGame.tick(3);
        assertTrue(TestGame.sent(mx.class).size() > 22);
        assertTrue(enabled(NoteTuner.class));
        // Saved as on, it strikes the blocks in the next run
        TestGame.boot(true);
        TestGame.tick(5);
        assertEquals(Arrays.asList(STONE, SAND, GLASS, PLANKS), struck());
    }

    @Test
    public void songStealerSavesTheNotesItHears() throws Exception {
        TestGame.chat(".songstealer");
        TestGame.receive(blockAction(STONE, 1, 5));
        TestGame.tick(3);
        TestGame.receive(blockAction(new dt(0, 63, 0), 1, 9));
        TestGame.receive(blockAction(SAND, 2, 7));
        TestGame.chat(".songstealer");

        File[] songs = new File(TestGame.serenityFolder(), "songs").listFiles();
        assertEquals(1, songs.length);
        assertTrue(songs[0].getName().matches("stolen-\\d\\d-\\d\\d-\\d\\d\\.notebot"));
        Action[] actions = SongFileHandler.loadSong(songs[0]);
        assertEquals(3, actions.length);
        assertEquals(note(Instrument.BASS_DRUM, 5), actions[0]);
        assertEquals(3, ((Rest) actions[1]).getDuration());
        assertEquals(note(Instrument.SNARE_DRUM, 7), actions[2]);
    }

    private static Note note(Instrument instrument, int pitch) {
        return new Note(instrument, (byte) pitch);
    }

    private static void writeSong(String name, Action... actions) throws Exception {
        SongFileHandler.saveSong(new File(TestGame.serenityFolder(), "songs/" + name + ".notebot"), actions);
    }

    /** A song file that can't be read: 9 is no instrument. */
    private static void writeBrokenSong() throws Exception {
        Files.write(new File(TestGame.serenityFolder(), "songs/broken.notebot").toPath(), new byte[] {9, 1, 5});
    }

    /** The blocks the client started to hit, in order. */
    private static List<dt> struck() {
        return TestGame.sent(ml.class).stream().filter(packet -> packet.c() == mm.a).map(ml::a)
                .collect(Collectors.toList());
    }

    private static boolean enabled(Class<? extends Module> type) {
        return Serenity.getInstance().getModuleManager().getModule(type).isEnabled();
    }

    /** The block action packet the server sends when a note block plays (the stand-in has no constructor for it). */
    private static iv blockAction(dt position, int instrument, int pitch) throws Exception {
        iv packet = new iv();
        for (Object[] field : new Object[][] {{"blockPosition", position}, {"instrument", instrument}, {"pitch", pitch}}) {
            Field f = iv.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(packet, field[1]);
        }
        return packet;
    }
}
