// Stand-in for Minecraft's BlockLiquid (plain, for running the client without the game).
package unnamed;

/**
 * Water or lava. Its level property is 0 for a source block.
 */
public class axl extends atr {
    /** Level. */
    public static final IProperty b = new IProperty() {
    };

    axl(bof material, float hardness) {
        super(material, hardness);
        // Every liquid here is a source; Minecraft keeps a state for each level.
        this.properties.put(b, 0);
    }

    /** The fraction of a block a liquid of this level leaves empty at the top. */
    public static float b(int level) {
        if (level >= 8) {
            level = 0;
        }
        return (level + 1) / 9.0F;
    }

    /** Level of a state of this liquid. */
    public int c(bec state) {
        return (Integer) state.b(b);
    }

    /** Water is drawn translucent, lava solid. */
    @Override
    public aql k() {
        return this.r() == bof.h ? aql.d : aql.a;
    }

    /** A side next to the same liquid is hidden; the top always shows. */
    @Override
    public boolean a(ard world, dt pos, ej side) {
        if (world.p(pos).c().r() == this.r()) {
            return false;
        }
        return side == ej.b || super.a(world, pos, side);
    }
}
