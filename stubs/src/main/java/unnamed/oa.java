// Stand-in for Minecraft's ResourceLocation (plain, for running the client without the game).
package unnamed;

public class oa {
    private final String path;

    public oa(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Unlike Minecraft's ResourceLocation, no "minecraft:" namespace is added.
        return this.path;
    }
}
