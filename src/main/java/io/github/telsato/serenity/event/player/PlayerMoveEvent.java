package io.github.telsato.serenity.event.player;

/**
 * Called before the player moves by the given amounts. Handlers may change them.
 *
 * @see PostPlayerMoveEvent
 */
public class PlayerMoveEvent {

    private double x;
    private double y;
    private double z;

    public PlayerMoveEvent(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return this.y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return this.z;
    }

    public void setZ(double z) {
        this.z = z;
    }
}
