// Stand-in for Minecraft's World (plain, for running the client without the game).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A world: its blocks in a map by position (air elsewhere) and its provider.
 */
public abstract class aqu implements ard {
    /** Provider (dimension). */
    public WorldProvider t = new WorldProvider();
    /** The blocks other than air. */
    final Map<dt, atr> blocks = new HashMap<>();

    /** Puts a block at a position; air removes it. */
    public void setBlock(dt pos, atr block) {
        if (block == aty.a) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, block);
        }
    }

    /** The block state at a position. */
    @Override
    public bec p(dt pos) {
        atr block = this.blocks.get(pos);
        return (block == null ? aty.a : block).state;
    }

    /** Whether no opaque block stands above the position. */
    public boolean j(dt pos) {
        for (Map.Entry<dt, atr> entry : this.blocks.entrySet()) {
            if (isAbove(entry.getKey(), pos) && entry.getValue().r().opaque) {
                return false;
            }
        }
        return true;
    }

    /** Whether no block at all stands above the position. */
    public boolean i(dt pos) {
        for (dt other : this.blocks.keySet()) {
            if (isAbove(other, pos)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAbove(dt other, dt pos) {
        return other.n() == pos.n() && other.p() == pos.p() && other.o() > pos.o();
    }
}
