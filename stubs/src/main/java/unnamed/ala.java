// Stand-in for Minecraft's ItemEnchantedBook (plain, for running the client without the game).
package unnamed;

public class ala extends alq {
    public ala() {
    }

    /** Stores the enchantment in the book's "StoredEnchantments", raising a lower level already there. */
    public void a(amj stack, apo data) {
        if (stack.o() == null) {
            stack.d(new fn());
        }
        fv list = stack.o().c("StoredEnchantments", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            fn entry = list.getCompoundTagAt(i);
            if (entry.getInteger("id") == data.enchantment.B) {
                if (data.level > entry.getInteger("lvl")) {
                    entry.a("lvl", data.level);
                }
                return;
            }
        }
        fn entry = new fn();
        entry.a("id", data.enchantment.B);
        entry.a("lvl", data.level);
        list.a(entry);
        stack.o().a("StoredEnchantments", list);
    }
}
