/*
 * Five instruments whose declaration order is the ID used by song data, packet values and the
 * sound-name table.
 */
package io.github.telsato.serenity.plugins.notebot.util;

public enum Instrument {
    PIANO,
    BASS_DRUM,
    SNARE_DRUM,
    STICKS,
    BASS_GUITAR;

    public int getID() {
        return ordinal();
    }
}
