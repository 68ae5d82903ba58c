// Stand-in for Minecraft's ScaledResolution (plain, for running the client without the game).
package unnamed;

/** The display size divided by the largest scale factor that keeps it at least 320x240 (automatic GUI scale). */
public class buf {
    private final int scaledHeight;

    public buf(bsu minecraft, int width, int height) {
        int scaleFactor = 1;
        while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
            scaleFactor++;
        }
        this.scaledHeight = (int) Math.ceil((double) height / scaleFactor);
    }

    /** Scaled height. */
    public int b() {
        return this.scaledHeight;
    }
}
