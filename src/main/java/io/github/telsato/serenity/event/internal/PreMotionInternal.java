/*
 * Declares nothing of its own; any state or behaviour comes from the inherited Cancellable.
 */
package io.github.telsato.serenity.event.internal;

import io.github.telsato.synapse.Cancellable;

public class PreMotionInternal extends Cancellable {

}
