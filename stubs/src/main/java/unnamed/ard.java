// Stand-in for Minecraft's IBlockAccess (plain, for running the client without the game).
package unnamed;

public interface ard {
    /** The block state at a position. */
    bec p(dt pos);
}
