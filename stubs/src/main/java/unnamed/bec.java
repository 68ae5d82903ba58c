// Stand-in for Minecraft's IBlockState (plain, for running the client without the game).
package unnamed;

public interface bec {
    /** The block. */
    atr c();

    /** The value of a property, or null when the block has no such property. */
    Comparable<?> b(IProperty property);
}
