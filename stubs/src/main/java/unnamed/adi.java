// Stand-in for Minecraft's EntityArmorStand (plain, for running the client without the game).
package unnamed;

public class adi extends wv {
    /** Held item, then boots, leggings, chestplate, helmet. */
    private final amj[] equipment = new amj[5];

    public adi(aqu world) {
        super(world);
    }

    /** Equipment in a slot. */
    public amj p(int slot) {
        return this.equipment[slot];
    }
}
