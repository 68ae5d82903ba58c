/*
 * Immutable pairing of a dt position with the Note it plays; it only stores and returns the two
 * values.
 */
package io.github.telsato.serenity.plugins.notebot.util;

import unnamed.dt;

public class NoteblockData {
    private final dt pos;
    private final Note note;

    public NoteblockData(dt pos, Note note) {
        this.pos = pos;
        this.note = note;
    }

    public dt getPos() {
        return pos;
    }

    public Note getNote() {
        return note;
    }
}
