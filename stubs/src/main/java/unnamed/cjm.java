// Stand-in for Minecraft's GlStateManager (plain, for running the client without the game).
package unnamed;

/** Changes nothing: there is no GL here. */
public class cjm {
    /** scale. */
    public static void a(double x, double y, double z) {
    }

    /** scale. */
    public static void a(float x, float y, float z) {
    }

    public static void c() {
    }

    /** color. */
    public static void c(float red, float green, float blue, float alpha) {
    }

    public static void d() {
    }

    public static void e() {
    }

    public static void f() {
    }

    public static void i() {
    }

    public static void j() {
    }

    public static void k() {
    }

    public static void l() {
    }

    /** clear. */
    public static void m(int mask) {
    }

    public static void p() {
    }

    public static void w() {
    }

    public static void x() {
    }
}
