// Stand-in for Minecraft's MathHelper (plain, for running the client without the game).
package unnamed;

public class uv {
    /** Square root as a float. */
    public static float a(double value) {
        return (float) Math.sqrt(value);
    }

    /** Floor as an int. */
    public static int c(double value) {
        return (int) Math.floor(value);
    }

    /** Ceiling as an int. */
    public static int f(double value) {
        return (int) Math.ceil(value);
    }
}
