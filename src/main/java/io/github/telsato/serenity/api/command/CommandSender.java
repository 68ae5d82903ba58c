package io.github.telsato.serenity.api.command;

/**
 * Where a command line came from: a key binding or the chat.
 */
public enum CommandSender {
    BIND,
    CHAT
}
