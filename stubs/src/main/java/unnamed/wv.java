// Stand-in for Minecraft's Entity (plain, for running the client without the game).
package unnamed;

/**
 * An entity: its position follows its bounding box (0.6 wide, 1.8 high), and moving it offsets the box
 * without collisions.
 */
public abstract class wv {
    /** The world the entity is in. */
    public aqu world;
    /** Riding entity. */
    public wv m;
    /** Previous position. */
    public double p;
    public double q;
    public double r;
    /** Position. */
    public double s;
    public double t;
    public double u;
    /** Yaw and pitch. */
    public float y;
    public float z;
    /** On ground. */
    public boolean C;
    /** Dead. */
    public boolean I;
    private brt boundingBox;
    private boolean sneaking;

    public wv(aqu world) {
        this.world = world;
        this.b(0.0D, 0.0D, 0.0D);
    }

    /** Sets the position and a box around it. */
    public void b(double x, double y, double z) {
        this.a(new brt(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D));
    }

    /** Sets the bounding box; the position follows it. */
    public void a(brt box) {
        this.boundingBox = box;
        this.s = (box.a + box.d) / 2.0D;
        this.t = box.b;
        this.u = (box.c + box.f) / 2.0D;
    }

    public brt aQ() {
        return this.boundingBox;
    }

    /** moveEntity, without collisions. */
    public void d(double x, double y, double z) {
        this.a(this.boundingBox.c(x, y, z));
    }

    /** Eye height. */
    public float aR() {
        // Fixed at a player's 1.62; Minecraft's Entity gives 0.85 of its height, 1.53 at 1.8.
        return 1.62F;
    }

    /** canBeCollidedWith. */
    public boolean ad() {
        return false;
    }

    /** getCollisionBorderSize. */
    public float ao() {
        return 0.1F;
    }

    /** isEntityInsideOpaqueBlock. */
    public boolean aj() {
        return this.isSolidAt(this.s, this.t + this.aR(), this.u);
    }

    /** Whether the block at a point is solid (neither air nor liquid). */
    protected boolean isSolidAt(double x, double y, double z) {
        bof material = this.world.p(new dt(x, y, z)).c().r();
        return material != bof.a && material != bof.h && material != bof.i;
    }

    public boolean aw() {
        return this.sneaking;
    }

    public void c(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** Look vector: yaw 0 looks along +Z, pitch -90 straight up. */
    public brw d(float partialTicks) {
        // partialTicks is ignored and the current yaw and pitch are used, where Minecraft
        // interpolates from the previous ones.
        double yaw = Math.toRadians(-this.y) - Math.PI;
        double pitch = Math.toRadians(-this.z);
        double horizontal = -Math.cos(pitch);
        return new brw(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** Eye position, between the previous and current position. */
    public brw e(float partialTicks) {
        return new brw(this.p + (this.s - this.p) * partialTicks,
                this.q + (this.t - this.q) * partialTicks + this.aR(),
                this.r + (this.u - this.r) * partialTicks);
    }

    /** Ray trace through the world's blocks from the eyes, reach blocks along the look. */
    public bru a(double reach, float partialTicks) {
        brw eyes = this.e(partialTicks);
        brw look = this.d(partialTicks);
        brw end = eyes.b(look.a * reach, look.b * reach, look.c * reach);
        return this.world instanceof cen ? ((cen) this.world).a(eyes, end, false, false, true) : null;
    }
}
