// Stand-in for Minecraft's MovingObjectPosition (plain, for running the client without the game).
package unnamed;

/**
 * What a ray hit: nothing, a block (position and side) or an entity.
 */
public class bru {
    public brv a;
    public ej b;
    public brw c;
    public wv d;
    private dt pos;

    public bru(brv type, brw hitVec, ej side, dt pos) {
        this.a = type;
        this.c = hitVec;
        this.b = side;
        this.pos = pos;
    }

    /** A block hit. */
    public bru(brw hitVec, ej side, dt pos) {
        this(brv.b, hitVec, side, pos);
    }

    /** An entity hit at the given point. */
    public bru(wv entity, brw hitVec) {
        this(brv.c, hitVec, null, null);
        this.d = entity;
    }

    /** An entity hit at its position. */
    public bru(wv entity) {
        this(entity, new brw(entity.s, entity.t, entity.u));
    }

    /** The block position hit. */
    public dt a() {
        return this.pos;
    }
}
