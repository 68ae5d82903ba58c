// Stand-in for Minecraft's Enchantment (plain, for running the client without the game).
package unnamed;

/**
 * An enchantment, by the game's effect id. The enchantments the client names are constants; the others exist by id
 * only.
 */
public class apf {
    private static final apf[] BY_ID = new apf[256];

    /** Protection. */
    public static final apf c = new apf(0);
    /** Thorns. */
    public static final apf j = new apf(7);
    /** Sharpness. */
    public static final apf l = new apf(16);
    /** Knockback. */
    public static final apf o = new apf(19);
    /** Fire aspect. */
    public static final apf p = new apf(20);
    /** Unbreaking. */
    public static final apf t = new apf(34);
    /** Power. */
    public static final apf v = new apf(48);
    /** Punch. */
    public static final apf w = new apf(49);
    /** Flame. */
    public static final apf x = new apf(50);

    static {
        for (int id : new int[] {1, 2, 3, 4, 5, 6, 8, 17, 18, 21, 32, 33, 35, 51, 61, 62}) {
            new apf(id);
        }
    }

    /** Effect id. */
    public final int B;

    private apf(int id) {
        this.B = id;
        // A repeated id overwrites here; the game's constructor throws on a duplicate.
        BY_ID[id] = this;
    }

    /** The enchantment with the id, or null. */
    public static apf c(int id) {
        return id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
    }
}
