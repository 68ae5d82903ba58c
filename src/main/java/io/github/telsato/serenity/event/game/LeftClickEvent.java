package io.github.telsato.serenity.event.game;

public class LeftClickEvent {
}
