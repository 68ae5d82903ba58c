// Stand-in for Minecraft's EnchantmentData (plain, for running the client without the game).
package unnamed;

/**
 * An enchantment with a level.
 */
public class apo {
    final apf enchantment;
    final int level;

    public apo(apf enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
