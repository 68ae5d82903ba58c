package io.github.telsato.serenity.event.player;

/**
 * Called after internal code that changes the Player's motions and states.
 */
@SuppressWarnings("unused")
public class PostMotionEvent {

}
