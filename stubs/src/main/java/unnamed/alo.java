// Stand-in for Minecraft's ItemHoe (the kind is inferred from the client's use; plain, for running the client without the game).
package unnamed;

public class alo extends alq {
    public alo() {
    }
}
