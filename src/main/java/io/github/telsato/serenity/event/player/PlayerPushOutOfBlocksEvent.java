/*
 * Declares nothing of its own; its only state or behaviour is what Cancellable supplies.
 */
package io.github.telsato.serenity.event.player;

import io.github.telsato.synapse.Cancellable;

@SuppressWarnings("WeakerAccess")
public class PlayerPushOutOfBlocksEvent extends Cancellable {

}
