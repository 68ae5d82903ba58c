package io.github.telsato.serenity.event.network;

import unnamed.id;

/**
 * Called when the client receives a packet. Cannot be cancelled - the packet
 * has already been processed.
 *
 * @see ReceivePacketEvent
 */
public class PostReceivePacketEvent {

    private id packet;

    public PostReceivePacketEvent(id packet) {
        this.packet = packet;
    }

    /**
     * Unchecked cast: a wrong T compiles but throws ClassCastException where the caller assigns
     * the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends id> T getPacket() {
        return (T)this.packet;
    }
}
