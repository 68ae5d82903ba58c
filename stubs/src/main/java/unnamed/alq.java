// Stand-in for Minecraft's Item (plain, for running the client without the game).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An item kind. The stand-in registers the items of its blocks (not air and liquids) and one item of each kind
 * the client tells apart, under the game's ids.
 */
public class alq {
    private static final Map<Integer, alq> ITEMS = new HashMap<>();

    static {
        register(1, new aju(aty.b));
        register(5, new aju(aty.f));
        register(6, new aju(aty.g));
        register(12, new aju(aty.m));
        register(20, new aju(aty.w));
        register(25, new aju(aty.B));
        register(79, new aju(aty.aI));
        register(174, new aju(aty.cB));
        register(261, new ajz());
        register(267, new anm());
        register(290, new alo());
        register(298, new ajn());
        register(373, new amw());
        register(403, new ala());
    }

    /** The id, -1 while unregistered. */
    private int id = -1;

    public alq() {
    }

    private static void register(int id, alq item) {
        item.id = id;
        ITEMS.put(id, item);
    }

    /** The item that places the block, or null. */
    public static alq a(atr block) {
        for (alq item : ITEMS.values()) {
            if (item instanceof aju && ((aju) item).getBlock() == block) {
                return item;
            }
        }
        return null;
    }

    /** The item with the id, or null. */
    public static alq b(int id) {
        return ITEMS.get(id);
    }

    /** The id of the item (0 for none). */
    public static int b(alq item) {
        return item == null ? 0 : item.id;
    }
}
