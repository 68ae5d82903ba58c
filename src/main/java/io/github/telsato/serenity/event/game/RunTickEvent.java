package io.github.telsato.serenity.event.game;

/**
 * An event which is fired each time the game ticks
 */
public class RunTickEvent {
}
