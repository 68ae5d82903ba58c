// Stand-in for Minecraft's C03PacketPlayer.C05PacketPlayerLook (plain, for running the client without the game).
package unnamed;

public class mj extends mg {
    public mj(float yaw, float pitch, boolean onGround) {
        super(onGround);
        this.yaw = yaw;
        this.pitch = pitch;
        this.rotating = true;
    }

    @Override
    public String toString() {
        return "C05PacketPlayerLook{yaw=" + this.yaw + ", pitch=" + this.pitch + ", onGround=" + this.f + "}";
    }
}
