package io.github.telsato.serenity.event.player;

/**
 * Called after the player has moved, with the amounts it was asked to move by.
 *
 * @see PlayerMoveEvent
 */
public class PostPlayerMoveEvent {

    private final double x;
    private final double y;
    private final double z;

    public PostPlayerMoveEvent(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }
}
