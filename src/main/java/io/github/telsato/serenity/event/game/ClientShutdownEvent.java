package io.github.telsato.serenity.event.game;

/**
 * An event which is fired when the client is shut down
 */
public class ClientShutdownEvent {
}
