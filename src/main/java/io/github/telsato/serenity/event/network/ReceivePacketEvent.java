/*
 * Cancellable event holding a packet fixed at construction.
 */
package io.github.telsato.serenity.event.network;

import io.github.telsato.synapse.Cancellable;

import unnamed.id;

/**
 * Called when a packet is received.
 *
 * @see PostReceivePacketEvent
 */
public class ReceivePacketEvent extends Cancellable {

    private id packet;

    public ReceivePacketEvent(id packet) {
        this.packet = packet;
    }

    /**
     * Unchecked cast: a wrong T at the call site throws ClassCastException where the result is
     * assigned, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T extends id> T getPacket() {
        return (T)this.packet;
    }
}
