// Stand-in for Minecraft's ItemPotion (plain, for running the client without the game).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Potions. The metadata's low four bits pick the effect, bit 5 makes it level II and bit 14 a splash potion; a
 * "CustomPotionEffects" list in the tag replaces that.
 */
public class amw extends alq {
    /** Potion id by the metadata's low four bits (0: no effect). */
    private static final int[] EFFECTS = {0, 10, 1, 12, 19, 6, 16, 0, 18, 5, 2, 0, 7, 13, 14, 0};

    public amw() {
    }

    /** Whether the metadata is a splash potion's. */
    public static boolean f(int metadata) {
        return (metadata & 16384) != 0;
    }

    /** The stack's effects. */
    public List<wq> h(amj stack) {
        List<wq> effects = new ArrayList<>();
        fn tag = stack.o();
        if (tag != null && tag.b("CustomPotionEffects", 9)) {
            fv list = tag.c("CustomPotionEffects", 10);
            for (int i = 0; i < list.tagCount(); i++) {
                fn entry = list.getCompoundTagAt(i);
                effects.add(new wq(entry.getInteger("Id"), entry.getInteger("Duration"), entry.getInteger("Amplifier"),
                        false, true));
            }
            return effects;
        }
        int id = EFFECTS[stack.h() & 15];
        if (id != 0) {
            int duration = id == 6 || id == 7 ? 1 : 3600;
            effects.add(new wq(id, duration, (stack.h() >> 5) & 1, false, true));
        }
        return effects;
    }
}
