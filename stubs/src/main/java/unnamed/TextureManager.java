// Stand-in for Minecraft's TextureManager (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

/** Texture manager: binds nothing (no GL here). */
public class TextureManager {
    /** bindTexture. */
    public void a(oa location) {
    }
}
