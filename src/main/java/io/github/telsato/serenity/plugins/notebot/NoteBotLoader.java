package io.github.telsato.serenity.plugins.notebot;

public class NoteBotLoader {
}
