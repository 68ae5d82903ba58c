// Stand-in for Minecraft's Material (plain, for running the client without the game).
package unnamed;

/**
 * What a block is made of.
 */
public class bof {
    /** Air. */
    public static final bof a = new bof(false, false);
    /** Wood. */
    public static final bof d = new bof(true, true);
    /** Rock. */
    public static final bof e = new bof(true, true);
    /** Water. */
    public static final bof h = new bof(false, false);
    /** Lava. */
    public static final bof i = new bof(false, false);
    /** Plants. */
    public static final bof k = new bof(false, false);
    /** Sand. */
    public static final bof p = new bof(true, true);
    /** Glass. */
    public static final bof s = new bof(true, false);
    /** Ice. */
    public static final bof w = new bof(true, false);
    /** Packed ice. */
    public static final bof x = new bof(true, true);

    /** Blocks of it stop movement (they have a collision box). */
    final boolean solid;
    /** Light and sight do not pass it. */
    final boolean opaque;

    bof(boolean solid, boolean opaque) {
        this.solid = solid;
        this.opaque = opaque;
    }
}
