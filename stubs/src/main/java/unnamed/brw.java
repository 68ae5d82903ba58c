// Stand-in for Minecraft's Vec3 (plain, for running the client without the game).
package unnamed;

/**
 * An immutable vector.
 */
public class brw {
    public final double a;
    public final double b;
    public final double c;

    public brw(double x, double y, double z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }

    /** The unit vector in this direction (the zero vector when too short). */
    public brw a() {
        double length = this.b();
        return length < 1.0E-4D ? new brw(0.0D, 0.0D, 0.0D) : new brw(this.a / length, this.b / length, this.c / length);
    }

    /** Length. */
    public double b() {
        return Math.sqrt(this.a * this.a + this.b * this.b + this.c * this.c);
    }

    /** This vector plus the given amounts. */
    public brw b(double x, double y, double z) {
        return new brw(this.a + x, this.b + y, this.c + z);
    }

    /** Distance to another vector. */
    public double f(brw other) {
        return Math.sqrt(this.g(other));
    }

    /** Squared distance to another vector. */
    public double g(brw other) {
        double dx = other.a - this.a;
        double dy = other.b - this.b;
        double dz = other.c - this.c;
        return dx * dx + dy * dy + dz * dz;
    }
}
