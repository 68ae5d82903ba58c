// Stand-in for Minecraft's EnchantmentHelper (plain, for running the client without the game).
package unnamed;

public class aph {
    /** Efficiency's effect id. */
    private static final int EFFICIENCY = 32;

    /** The level of the enchantment on the stack (its "ench" list), 0 without. */
    public static int a(int id, amj stack) {
        if (stack == null || stack.o() == null) {
            return 0;
        }
        fv list = stack.o().c("ench", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            fn entry = list.getCompoundTagAt(i);
            if (entry.getInteger("id") == id) {
                return entry.getInteger("lvl");
            }
        }
        return 0;
    }

    /** The efficiency level of the entity's held item. */
    public static int c(xm entity) {
        return entity instanceof ahd ? a(EFFICIENCY, ((ahd) entity).bz()) : 0;
    }
}
