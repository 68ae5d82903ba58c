// Stand-in for Minecraft's ItemSword (the kind is inferred from the client's use; plain, for running the client without the game).
package unnamed;

public class anm extends alq {
    public anm() {
    }
}
