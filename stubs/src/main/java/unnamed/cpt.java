// Stand-in for Minecraft's RenderManager (plain, for running the client without the game).
package unnamed;

/** Holds the camera: view angles and render position. */
public class cpt {
    /** View yaw. */
    public float e;
    /** View pitch. */
    public float f;
    /** Render position X. */
    public double h;
    /** Render position Y. */
    public double i;
    /** Render position Z. */
    public double j;
}
