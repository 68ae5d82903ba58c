// Stand-in for Minecraft's Slot (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

/** A view of one place in an inventory array. */
public class Slot {
    final amj[] inventory;
    final int index;

    public Slot(amj[] inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    /** The stack in this slot, or null. */
    public amj d() {
        return inventory[index];
    }
}
