// Stand-in for Minecraft's AxisAlignedBB (plain, for running the client without the game).
package unnamed;

/**
 * An immutable axis-aligned box: a, b, c the minimum and d, e, f the maximum corner.
 */
public class brt {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public brt(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.a = Math.min(x1, x2);
        this.b = Math.min(y1, y2);
        this.c = Math.min(z1, z2);
        this.d = Math.max(x1, x2);
        this.e = Math.max(y1, y2);
        this.f = Math.max(z1, z2);
    }

    /** Extends the box in the direction of each amount (a negative amount lowers the minimum). */
    public brt a(double x, double y, double z) {
        return new brt(x < 0.0D ? this.a + x : this.a, y < 0.0D ? this.b + y : this.b, z < 0.0D ? this.c + z : this.c,
                x > 0.0D ? this.d + x : this.d, y > 0.0D ? this.e + y : this.e, z > 0.0D ? this.f + z : this.f);
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public brt b(double x, double y, double z) {
        return new brt(this.a - x, this.b - y, this.c - z, this.d + x, this.e + y, this.f + z);
    }

    /** Moves the box. */
    public brt c(double x, double y, double z) {
        return new brt(this.a + x, this.b + y, this.c + z, this.d + x, this.e + y, this.f + z);
    }

    /** Shrinks the box by the amounts on both sides of each axis. */
    public brt d(double x, double y, double z) {
        return this.b(-x, -y, -z);
    }

    /** Whether the boxes overlap (touching faces do not count). */
    public boolean b(brt other) {
        return other.d > this.a && other.a < this.d && other.e > this.b && other.b < this.e
                && other.f > this.c && other.c < this.f;
    }

    /** Whether the point lies inside the box. */
    public boolean a(brw point) {
        return point.a > this.a && point.a < this.d && point.b > this.b && point.b < this.e
                && point.c > this.c && point.c < this.f;
    }

    /**
     * Where the segment from one point to another first meets the box's faces, with the side hit
     * (the block position is the origin), or null when it misses.
     */
    public bru a(brw from, brw to) {
        brw hit = null;
        ej side = null;
        brw[] points = {
                this.onX(from, to, this.a), this.onX(from, to, this.d),
                this.onY(from, to, this.b), this.onY(from, to, this.e),
                this.onZ(from, to, this.c), this.onZ(from, to, this.f)};
        ej[] sides = {ej.e, ej.f, ej.a, ej.b, ej.c, ej.d};
        for (int i = 0; i < points.length; i++) {
            if (points[i] != null && (hit == null || from.g(points[i]) < from.g(hit))) {
                hit = points[i];
                side = sides[i];
            }
        }
        return hit == null ? null : new bru(hit, side, dt.a);
    }

    /** The point of the segment at the given x, if it lies on this box's face there. */
    private brw onX(brw from, brw to, double x) {
        brw point = at(from, to, (x - from.a) / (to.a - from.a), to.a - from.a);
        return point != null && point.b >= this.b && point.b <= this.e && point.c >= this.c && point.c <= this.f ? point : null;
    }

    private brw onY(brw from, brw to, double y) {
        brw point = at(from, to, (y - from.b) / (to.b - from.b), to.b - from.b);
        return point != null && point.a >= this.a && point.a <= this.d && point.c >= this.c && point.c <= this.f ? point : null;
    }

    private brw onZ(brw from, brw to, double z) {
        brw point = at(from, to, (z - from.c) / (to.c - from.c), to.c - from.c);
        return point != null && point.a >= this.a && point.a <= this.d && point.b >= this.b && point.b <= this.e ? point : null;
    }

    /** The point a fraction t along the segment, or null when t is off it or the segment runs parallel. */
    private static brw at(brw from, brw to, double t, double delta) {
        if (delta * delta < 1.0E-7D || t < 0.0D || t > 1.0D) {
            return null;
        }
        return new brw(from.a + (to.a - from.a) * t, from.b + (to.b - from.b) * t, from.c + (to.c - from.c) * t);
    }
}
