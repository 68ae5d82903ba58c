package io.github.telsato.serenity.event.player;

import io.github.telsato.synapse.Cancellable;

/**
 * Called when a chat message is about to be sent. The message can be changed, and cancelling
 * stops it from being sent.
 */
public class ChatSendEvent extends Cancellable {

    private String message;

    public ChatSendEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
