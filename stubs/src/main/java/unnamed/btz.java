// Stand-in for Minecraft's GuiIngame (plain, for running the client without the game).
package unnamed;

/** Draws nothing (no GL here). */
public class btz {
    /** renderGameOverlay. */
    public void a(float partialTicks) {
    }
}
