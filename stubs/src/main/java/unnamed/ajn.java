// Stand-in for Minecraft's ItemArmor (the kind is inferred from the client's use; plain, for running the client without the game).
package unnamed;

public class ajn extends alq {
    public ajn() {
    }
}
