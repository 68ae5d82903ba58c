// Stand-in for Minecraft's WorldProvider (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public class WorldProvider {
    /** Dimension id: the stand-in has the overworld only. */
    public int q() {
        return 0;
    }
}
