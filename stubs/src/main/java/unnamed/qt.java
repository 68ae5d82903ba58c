// Stand-in for Minecraft's WorldServer (plain, for running the client without the game).
package unnamed;

/**
 * The integrated server's world; its tick only counts.
 */
public class qt extends aqu {
    /** Ticks run so far. */
    long ticks;

    public qt() {
    }

    /** Ticks the world. */
    public void c() {
        this.ticks++;
    }
}
