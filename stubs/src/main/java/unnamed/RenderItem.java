// Stand-in for Minecraft's RenderItem (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

/** Item renderer: draws nothing (no GL here). */
public class RenderItem {
    /** z level. */
    public float a;

    /** renderItemAndEffectIntoGUI. */
    public void b(amj stack, int x, int y) {
    }

    /** renderItemOverlays. */
    public void a(bty font, amj stack, int x, int y) {
    }
}
