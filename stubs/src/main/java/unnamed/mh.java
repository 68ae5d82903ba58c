// Stand-in for Minecraft's C03PacketPlayer.C04PacketPlayerPosition (plain, for running the client without the game).
package unnamed;

public class mh extends mg {
    public mh(double x, double y, double z, boolean onGround) {
        super(onGround);
        this.x = x;
        this.y = y;
        this.z = z;
        this.moving = true;
    }

    @Override
    public String toString() {
        return "C04PacketPlayerPosition{x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", onGround=" + this.f + "}";
    }
}
