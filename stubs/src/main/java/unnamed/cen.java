// Stand-in for Minecraft's WorldClient (plain, for running the client without the game).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's world: blocks, and the entity and player lists the host fills.
 */
public class cen extends aqu {
    /** All entities. */
    public List<wv> f = new ArrayList<>();
    /** The players. */
    public List<ahd> j = new ArrayList<>();

    public cen() {
    }

    /** The collision boxes of the blocks the box touches that intersect it. */
    public List<brt> a(wv entity, brt box) {
        // Blocks alone give boxes here; Minecraft adds entity boxes and the world border too.
        List<brt> boxes = new ArrayList<>();
        for (int x = uv.c(box.a); x <= uv.c(box.d); x++) {
            for (int y = uv.c(box.b); y <= uv.c(box.e); y++) {
                for (int z = uv.c(box.c); z <= uv.c(box.f); z++) {
                    dt pos = new dt(x, y, z);
                    bec state = this.p(pos);
                    state.c().a(this, pos, state, box, boxes, entity);
                }
            }
        }
        return boxes;
    }

    /** The entities other than the given one whose boxes intersect the box. */
    public List<wv> b(wv entity, brt box) {
        List<wv> entities = new ArrayList<>();
        for (wv other : this.f) {
            if (other != entity && other.aQ().b(box)) {
                entities.add(other);
            }
        }
        return entities;
    }

    /**
     * The first block the segment from one point to another hits, with the side. Blocks without a collision box
     * are passed through unless the second flag is false; liquids stop the ray when the first is true. On a miss:
     * null, or with the third flag a miss result at the end point and the last block passed.
     */
    public bru a(brw from, brw to, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox,
            boolean returnLastUncollidableBlock) {
        int x = uv.c(from.a);
        int y = uv.c(from.b);
        int z = uv.c(from.c);
        double dx = to.a - from.a;
        double dy = to.b - from.b;
        double dz = to.c - from.c;
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        // Fractions of the segment at which it crosses the next x, y and z block boundary, and per block.
        double nextX = stepX == 0 ? Double.POSITIVE_INFINITY : ((stepX > 0 ? x + 1 : x) - from.a) / dx;
        double nextY = stepY == 0 ? Double.POSITIVE_INFINITY : ((stepY > 0 ? y + 1 : y) - from.b) / dy;
        double nextZ = stepZ == 0 ? Double.POSITIVE_INFINITY : ((stepZ > 0 ? z + 1 : z) - from.c) / dz;
        double perX = stepX == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dx);
        double perY = stepY == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dy);
        double perZ = stepZ == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dz);
        dt pos = null;
        ej entered = null;
        for (int steps = 0; steps <= 200; steps++) {
            pos = new dt(x, y, z);
            bec state = this.p(pos);
            atr block = state.c();
            brt box = block.a(this, pos, state);
            boolean liquid = block instanceof axl;
            if (box == null && block != aty.a && ((liquid && stopOnLiquid) || (!liquid && !ignoreBlockWithoutBoundingBox))) {
                // Traced as a full cube here; Minecraft traces the block's own bounds, smaller for
                // a sapling.
                box = new brt(x, y, z, x + 1, y + 1, z + 1);
            }
            if (box != null) {
                bru hit = box.a(from, to);
                if (hit != null) {
                    return new bru(hit.c, hit.b, pos);
                }
            }
            if (Math.min(nextX, Math.min(nextY, nextZ)) > 1.0D) {
                break;
            }
            if (nextX <= nextY && nextX <= nextZ) {
                x += stepX;
                nextX += perX;
                entered = stepX > 0 ? ej.e : ej.f;
            } else if (nextY <= nextZ) {
                y += stepY;
                nextY += perY;
                entered = stepY > 0 ? ej.a : ej.b;
            } else {
                z += stepZ;
                nextZ += perZ;
                entered = stepZ > 0 ? ej.c : ej.d;
            }
        }
        return returnLastUncollidableBlock ? new bru(brv.a, to, entered, pos) : null;
    }

    /** Leaves the world. */
    public void H() {
        System.out.println("[world] left the world");
    }
}
