/*
 * Immutable pause step whose duration is counted in the ticks each module handles.
 */
package io.github.telsato.serenity.plugins.notebot.util;

public class Rest implements Action {
    private final int duration;

    public Rest(int duration) {
        this.duration = duration;
    }

    /**
     * SongStealer writes it from its tick count, and SongListener waits that many PreMotion
     * events.
     */
    public int getDuration() {
        return duration;
    }
}
