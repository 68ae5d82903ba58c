// Stand-in for Minecraft's ItemBlock (plain, for running the client without the game).
package unnamed;

public class aju extends alq {
    private final atr block;

    public aju(atr block) {
        this.block = block;
    }

    /** The block this item places. */
    public atr getBlock() {
        return this.block;
    }
}
