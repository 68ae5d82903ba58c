/*
 * Immutable note pairing an instrument with a pitch, compared by both values.
 */
package io.github.telsato.serenity.plugins.notebot.util;

public class Note implements Action {
    private final Instrument instrument;
    private final byte pitch;

    public Note(Instrument instrument, byte pitch) {
        this.instrument = instrument;
        this.pitch = pitch;
    }

    public Instrument getInstrument() {
        return instrument;
    }

    /**
     * SongListener treats this as semitone steps, with 12 as the unshifted pitch.
     */
    public byte getPitch() {
        return pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Note) {
            Note note = (Note) o;
            return note.getInstrument() == getInstrument() && note.getPitch() == getPitch();
        }
        return super.equals(o);
    }
}
