package io.github.telsato.serenity.event.render;

/**
 * Called after the translucent renderer has finished rendering.
 */
@SuppressWarnings("WeakerAccess")
public class PostRenderTranslucentEvent {

}
