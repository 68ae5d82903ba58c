package io.github.telsato.serenity.event.render;

import io.github.telsato.synapse.Cancellable;

/**
 * Called whenever an item is rendered in the First Person Hand. Can be cancelled to
 * make items invisible.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RenderHandEvent extends Cancellable {

}
