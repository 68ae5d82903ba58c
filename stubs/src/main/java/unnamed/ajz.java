// Stand-in for Minecraft's ItemBow (plain, for running the client without the game).
package unnamed;

public class ajz extends alq {
    public ajz() {
    }
}
