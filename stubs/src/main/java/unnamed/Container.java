// Stand-in for Minecraft's Container (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

/**
 * The player's inventory container, laid out as the game's: 0-4 crafting, 5-8 armour (helmet first),
 * 9-35 main inventory, 36-44 hotbar.
 */
public class Container {
    private final Slot[] slots = new Slot[45];

    public Container(ahb inventory) {
        amj[] crafting = new amj[5];
        for (int i = 0; i < 45; i++) {
            slots[i] = i < 5 ? new Slot(crafting, i)
                    : i < 9 ? new Slot(inventory.b, 8 - i)
                    : i < 36 ? new Slot(inventory.mainInventory, i)
                    : new Slot(inventory.mainInventory, i - 36);
        }
    }

    /** The slot with this index. */
    public Slot a(int index) {
        return slots[index];
    }
}
