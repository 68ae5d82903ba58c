// Stand-in for Minecraft's EntityRenderer (plain, for running the client without the game).
package unnamed;

/** Draws nothing (no GL here). */
public class cji {
    /** renderHand. */
    public void b(float partialTicks, int pass) {
    }

    /** setupCameraTransform. */
    private void a(float partialTicks, int pass) {
    }
}
