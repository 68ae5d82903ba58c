/*
 * Reads and writes songs as a flat byte sequence of note and rest records. loadSong parses a whole
 * file into Action objects in file order, and saveSong writes actions back in the same record
 * layout.
 */
package io.github.telsato.serenity.plugins.notebot.file;

import io.github.telsato.serenity.plugins.notebot.util.Action;
import io.github.telsato.serenity.plugins.notebot.util.Instrument;
import io.github.telsato.serenity.plugins.notebot.util.Note;
import io.github.telsato.serenity.plugins.notebot.util.Rest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SongFileHandler {

    public static Action[] loadSong(File file) throws IOException {
        FileInputStream stream = new FileInputStream(file);
        // For a FileInputStream, available() reports the bytes remaining in the file; the buffer
        // is sized from it and filled by a single read.
        byte[] buffer = new byte[stream.available()];

        try {
            stream.read(buffer);
        } finally {
            stream.close();
        }

        List<Action> actions = new ArrayList<>();

        // Records vary in length: a rest takes 3 bytes and a note takes 2, so the body advances i
        // past each record's payload. A record cut short at the end of the buffer throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < buffer.length; i++) {
            byte id = buffer[i];
            // id 0x05 marks a rest followed by a little-endian 16-bit duration; any other id is an instrument followed by a pitch
            if (id == 0x05) {
                byte[] bytes = new byte[2];
                bytes[0] = buffer[++i];
                bytes[1] = buffer[++i];

                // Masking stops sign extension. For example, bytes E8 03 give 232 | 3 << 8 = 1000,
                // whereas without the mask E8 would count as -24.
                int duration = bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8;
                actions.add(new Rest(duration));
            }
            else {
                // The id indexes Instrument.values(), so ids follow the enum's declaration order;
                // an id outside that range throws.
                actions.add(new Note(Instrument.values()[id], buffer[++i]));
            }
        }

        return actions.toArray(new Action[actions.size()]);
    }

    /**
     * Actions that are neither a Rest nor a Note are skipped. Only the low 16 bits of a duration
     * are written, so 65536 would read back as 0.
     */
    public static void saveSong(File file, Action[] actions) throws IOException {
        OutputStream stream = new FileOutputStream(file);

        try {
            for (Action action : actions) {
                if (action instanceof Rest) {
                    Rest rest = (Rest) action;
                    byte[] data = new byte[3];
                    data[0] = 0x05;
                    data[1] = (byte) (rest.getDuration() & 0xff);
                    data[2] = (byte) ((rest.getDuration() >> 8) & 0xff);
                    stream.write(data);
                }
                else if (action instanceof Note) {
                    Note note = (Note) action;
                    byte[] data = new byte[2];
                    // Writing uses getID while loading indexes values(); the two must agree for a
                    // file to read back with the same instruments.
                    data[0] = (byte) note.getInstrument().getID();
                    data[1] = note.getPitch();
                    stream.write(data);
                }
            }
        } finally {
            stream.close();
        }
    }
}
