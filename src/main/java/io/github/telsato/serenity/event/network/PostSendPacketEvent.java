package io.github.telsato.serenity.event.network;

import unnamed.id;

/**
 * Called when a packet has been sent successfully. Cannot be cancelled.
 *
 * @see SendPacketEvent
 */
public class PostSendPacketEvent {

    private id packet;

    public PostSendPacketEvent(id packet) {
        this.packet = packet;
    }

    /**
     * Same unchecked cast as the other packet events; a wrong T fails at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends id> T getPacket() {
        return (T)this.packet;
    }
}
