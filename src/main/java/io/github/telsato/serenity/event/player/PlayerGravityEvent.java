/*
 * Holds a gravity value and an overridden flag, which default to 0.0 and false.
 */
package io.github.telsato.serenity.event.player;

/**
 * Setting a gravity value marks the event as overridden.
 */
@SuppressWarnings("unused")
public class PlayerGravityEvent {

    private boolean overridden;
    private double gravity;

    public boolean isOverridden() {
        return this.overridden;
    }

    public void setOverridden(boolean overridden) {
        this.overridden = overridden;
    }

    public double getGravity() {
        return this.gravity;
    }

    /**
     * The flag is set before the value is stored; a later setOverridden(false) clears it but
     * leaves the gravity value in place.
     */
    public void setGravity(double gravity) {
        this.setOverridden(true);
        this.gravity = gravity;
    }

}
