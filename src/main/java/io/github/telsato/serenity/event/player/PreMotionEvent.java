package io.github.telsato.serenity.event.player;

import io.github.telsato.synapse.Cancellable;

/**
 * Called before any internal code that changes the Player's motions and states. Also allows for editing
 * the pitch and yaw.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PreMotionEvent extends Cancellable {

    // Public and non-final so handlers can overwrite yaw and pitch in place; no range is enforced.
    public float yaw;
    public float pitch;

    public PreMotionEvent(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

}
