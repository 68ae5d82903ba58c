// Stand-in for Minecraft's WorldServer (plain, for running the client without the game).
package unnamed;

/**
 * The integrated server's world; its tick does nothing here.
 */
public class qt extends aqu {
    public qt() {
    }

    /** Ticks the world. */
    public void c() {
    }
}
