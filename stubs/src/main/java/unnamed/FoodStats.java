// Stand-in for Minecraft's FoodStats (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public class FoodStats {
    private int foodLevel = 20;

    /** Food level. */
    public int a() {
        // Always 20 here, while the game's level falls with hunger.
        return this.foodLevel;
    }
}
