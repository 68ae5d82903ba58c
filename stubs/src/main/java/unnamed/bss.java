// Stand-in for Minecraft's RenderHelper (plain, for running the client without the game).
package unnamed;

/** Changes nothing: there is no GL here. */
public class bss {
    public static void a() {
    }

    public static void b() {
    }
}
