// Stand-in for Minecraft's Tessellator (plain, for running the client without the game).
package unnamed;

/** Draws nothing: there is no GL here. */
public class ckx {
    private static final ckx instance = new ckx();
    private final civ worldRenderer = new civ();

    public static ckx a() {
        return instance;
    }

    /** draw. */
    public int b() {
        return 0;
    }

    public civ c() {
        return this.worldRenderer;
    }
}
