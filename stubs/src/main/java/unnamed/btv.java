// Stand-in for Minecraft's Timer (plain, for running the client without the game).
package unnamed;

public class btv {
    /** Partial ticks. */
    public float c;
    /** Timer speed. */
    public float d = 1.0F;
}
