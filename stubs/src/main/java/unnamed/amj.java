// Stand-in for Minecraft's ItemStack (plain, for running the client without the game).
package unnamed;

import java.util.Objects;

/**
 * A stack: item, size, damage (metadata) and an optional tag compound.
 */
public class amj {
    /** Stack size. */
    public int b;
    private final alq item;
    private final int damage;
    private fn tag;

    public amj(alq item) {
        this(item, 1, 0);
    }

    public amj(alq item, int size, int damage) {
        this.item = item;
        this.b = size;
        this.damage = damage;
    }

    /** Whether two stacks (either may be null) hold the same. */
    public static boolean b(amj first, amj second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.b == second.b && first.item == second.item && first.damage == second.damage
                && Objects.equals(first.tag, second.tag);
    }

    /** Item. */
    public alq b() {
        return this.item;
    }

    /** Damage (metadata). */
    public int h() {
        return this.damage;
    }

    /** A copy, tag included. */
    public amj k() {
        amj copy = new amj(this.item, this.b, this.damage);
        copy.tag = this.tag == null ? null : this.tag.copy();
        return copy;
    }

    /** Whether the stack carries enchantments. */
    public boolean t() {
        // Needs a non-empty "ench" list here; the game needs only the list.
        return this.tag != null && this.tag.b("ench", 9) && this.tag.c("ench", 10).tagCount() > 0;
    }

    /** Tag compound, or null. */
    public fn o() {
        return this.tag;
    }

    public void d(fn tag) {
        this.tag = tag;
    }
}
