// Stand-in for Minecraft's InventoryPlayer (plain, for running the client without the game).
package unnamed;

public class ahb {
    /** Main inventory: 0-8 the hotbar. */
    public amj[] mainInventory = new amj[36];
    /** Armour: boots, leggings, chestplate, helmet. */
    public amj[] b = new amj[4];
    /** Held hotbar slot. */
    public int c;

    /** The held stack. */
    public amj h() {
        return this.c >= 0 && this.c < 9 ? this.mainInventory[this.c] : null;
    }

    /** getStrVsBlock: no tool is better than the hand here. */
    public float a(atr block) {
        return 1.0F;
    }

    /** canHeldItemHarvest: any block here. */
    public boolean b(atr block) {
        return true;
    }
}
