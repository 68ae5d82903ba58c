package io.github.telsato.serenity.event.game;

import unnamed.qt;

/**
 * An event which is fired each time the client's single player instance ticks
 */
public class SinglePlayerTickEvent {

    private final qt world;

    public SinglePlayerTickEvent(qt world) {
        this.world = world;
    }

    public qt getWorld() {
        return world;
    }
}
