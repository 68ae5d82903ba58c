// Stand-in for Minecraft's C03PacketPlayer (plain, for running the client without the game).
package unnamed;

public class mg implements id {
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;
    protected boolean f;
    protected boolean moving;
    protected boolean rotating;

    public mg(boolean onGround) {
        this.f = onGround;
    }

    public double a() {
        return this.x;
    }

    public double b() {
        return this.y;
    }

    public double c() {
        return this.z;
    }

    public float d() {
        return this.yaw;
    }

    public float e() {
        return this.pitch;
    }

    public boolean f() {
        return this.f;
    }

    /** Whether the packet carries a position. */
    public boolean g() {
        return this.moving;
    }

    /** Whether the packet carries a rotation. */
    public boolean h() {
        return this.rotating;
    }

    @Override
    public String toString() {
        return "C03PacketPlayer{onGround=" + this.f + "}";
    }
}
