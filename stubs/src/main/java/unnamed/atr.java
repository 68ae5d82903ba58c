// Stand-in for Minecraft's Block (plain, for running the client without the game).
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A kind of block: its material, hardness and slipperiness. Solid materials make a full-cube collision box.
 */
public class atr {
    /** Slipperiness. */
    public float K = 0.6F;
    private final bof material;
    private final float hardness;
    /** The values of this block's properties (the stand-in keeps one state per block). */
    final Map<IProperty, Comparable<?>> properties = new HashMap<>();
    /** The block's state. */
    final bec state = new bec() {
        @Override
        public atr c() {
            return atr.this;
        }

        @Override
        public Comparable<?> b(IProperty property) {
            return atr.this.properties.get(property);
        }
    };

    atr(bof material, float hardness) {
        this.material = material;
        this.hardness = hardness;
    }

    /** Material. */
    public bof r() {
        return this.material;
    }

    /** Hardness (-1 for unbreakable, 0 for instantly broken). */
    public float g(aqu world, dt pos) {
        return this.hardness;
    }

    /** Adds this block's push to an entity's motion; a plain block adds none. */
    public brw a(aqu world, dt pos, wv entity, brw motion) {
        return motion;
    }

    /** Ambient occlusion light value: dark for opaque blocks. */
    public float f() {
        return this.material.opaque ? 0.2F : 1.0F;
    }

    /** Render layer. */
    public aql k() {
        return aql.a;
    }

    /** Adds this block's collision box to the list when it intersects the mask. */
    public void a(aqu world, dt pos, bec state, brt mask, List<brt> list, wv entity) {
        brt box = this.a(world, pos, state);
        if (box != null && mask.b(box)) {
            list.add(box);
        }
    }

    /** Collision box: the full cube for solid materials, none otherwise. */
    public brt a(aqu world, dt pos, bec state) {
        if (!this.material.solid) {
            return null;
        }
        // Always a full cube here, unlike Minecraft, where the box follows the block's own bounds.
        return new brt(pos.n(), pos.o(), pos.p(), pos.n() + 1, pos.o() + 1, pos.p() + 1);
    }

    /** Whether a side shows: pos is the neighbour on that side, which hides it when opaque. */
    public boolean a(ard world, dt pos, ej side) {
        return !world.p(pos).c().r().opaque;
    }
}
