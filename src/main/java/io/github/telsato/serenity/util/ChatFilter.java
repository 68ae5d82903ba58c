/*
 * Catches outgoing chat messages that begin with the prefix, cancels their sending, and passes the
 * text after the prefix to the subclass's process method. Any other message returns at once and is
 * left as it was.
 */
package io.github.telsato.serenity.util;

import io.github.telsato.serenity.event.player.ChatSendEvent;
import io.github.telsato.synapse.Listener;

import unnamed.bsu;
import unnamed.lu;

public abstract class ChatFilter extends Listener<ChatSendEvent> {

    private String prefix;

    public ChatFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void call(ChatSendEvent event) {
        String message = event.getMessage();
        if (message.startsWith(prefix)) {
            event.setCancelled(true);
        } else {
            return;
        }
        String withoutPrefix = message.substring(prefix.length());
        // A doubled prefix escapes the filter and sends the rest as a normal chat message
        if (message.startsWith(prefix + prefix)) {
            // The rest still starts with one copy of the prefix, so with prefix "." the message
            // "..hi" is passed on as ".hi". With an empty prefix, every message is cancelled and
            // takes this branch.
            bsu.z().t().a(new lu(withoutPrefix));
        } else {
            process(withoutPrefix);
        }
    }

    public abstract void process(String message);
}
