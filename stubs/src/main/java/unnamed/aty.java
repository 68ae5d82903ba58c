// Stand-in for Minecraft's Blocks (plain, for running the client without the game).
package unnamed;

/**
 * The blocks.
 */
public class aty {
    /** Air. */
    public static final atr a = new asy();
    /** Stone. */
    public static final atr b = new atr(bof.e, 1.5F);
    /** Planks. */
    public static final atr f = new atr(bof.d, 2.0F);
    /** Sapling. */
    public static final atr g = new atr(bof.k, 0.0F);
    /** Flowing water. */
    public static final atr i = new axl(bof.h, 100.0F);
    /** Water. */
    public static final atr j = new axl(bof.h, 100.0F);
    /** Flowing lava. */
    public static final atr k = new axl(bof.i, 100.0F);
    /** Lava. */
    public static final atr l = new axl(bof.i, 100.0F);
    /** Sand. */
    public static final atr m = new atr(bof.p, 0.5F);
    /** Glass. */
    public static final atr w = new atr(bof.s, 0.3F);
    /** Note block. */
    public static final atr B = new atr(bof.d, 0.8F);
    /** Ice. */
    public static final atr aI = new atr(bof.w, 0.5F);
    /** Packed ice. */
    public static final atr cB = new atr(bof.x, 0.5F);

    static {
        aI.K = 0.98F;
        cB.K = 0.98F;
    }
}
