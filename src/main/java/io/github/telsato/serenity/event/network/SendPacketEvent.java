package io.github.telsato.serenity.event.network;

import io.github.telsato.synapse.Cancellable;

import unnamed.id;

/**
 * Called when a packet is about to be sent. The packet can be replaced.
 *
 * @see PostSendPacketEvent
 */
public class SendPacketEvent extends Cancellable {

    private id packet;

    public SendPacketEvent(id packet) {
        this.packet = packet;
    }

    @SuppressWarnings("unchecked")
    public <T extends id> T getPacket() {
        return (T)this.packet;
    }

    /**
     * Stores the replacement without a null check; getPacket then returns it as whatever type the
     * caller asks for.
     */
    public void setPacket(id packet) {
        this.packet = packet;
    }
}
