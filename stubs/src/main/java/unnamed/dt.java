// Stand-in for Minecraft's BlockPos (plain, for running the client without the game).
package unnamed;

/**
 * A block position: three whole coordinates, compared by value.
 */
public class dt {
    /** The origin (0, 0, 0). */
    public static final dt a = new dt(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public dt(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block that contains the point (each coordinate floored). */
    public dt(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public dt(dt pos) {
        this(pos.x, pos.y, pos.z);
    }

    public int n() {
        return this.x;
    }

    public int o() {
        return this.y;
    }

    public int p() {
        return this.z;
    }

    /** This position moved by the given amounts. */
    public dt a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new dt(this.x + x, this.y + y, this.z + z);
    }

    /** The position one block below. */
    public dt b() {
        return this.a(0, -1, 0);
    }

    /** Squared distance from this position's corner to a point. */
    public double c(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Squared distance from this block's centre to a point. */
    public double d(double x, double y, double z) {
        double dx = this.x + 0.5D - x;
        double dy = this.y + 0.5D - y;
        double dz = this.z + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof dt)) {
            return false;
        }
        dt pos = (dt) other;
        return this.x == pos.x && this.y == pos.y && this.z == pos.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }
}
