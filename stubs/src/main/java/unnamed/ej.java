// Stand-in for Minecraft's EnumFacing (plain, for running the client without the game).
package unnamed;

/**
 * The six facings in the game's order: down, up, north, south, west, east.
 */
public enum ej {
    a(0, 0, -1, 0),
    b(1, 0, 1, 0),
    c(2, 0, 0, -1),
    d(3, 0, 0, 1),
    e(4, -1, 0, 0),
    f(5, 1, 0, 0);

    private final int index;
    /** One step in this direction. */
    final int offsetX;
    final int offsetY;
    final int offsetZ;

    ej(int index, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int a() {
        return this.index;
    }
}
