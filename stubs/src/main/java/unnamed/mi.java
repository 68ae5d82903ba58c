// Stand-in for Minecraft's C03PacketPlayer.C06PacketPlayerPosLook (plain, for running the client without the game).
package unnamed;

/**
 * Carries position, rotation and ground flag but cannot be written to the network, unlike the
 * game's packet.
 */
public class mi extends mg {
    public mi(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(onGround);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.moving = true;
        this.rotating = true;
    }

    @Override
    public String toString() {
        return "C06PacketPlayerPosLook{x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", yaw=" + this.yaw
                + ", pitch=" + this.pitch + ", onGround=" + this.f + "}";
    }
}
