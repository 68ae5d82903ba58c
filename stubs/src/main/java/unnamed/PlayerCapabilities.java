// Stand-in for Minecraft's PlayerCapabilities (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public class PlayerCapabilities {
    /** Flying. */
    public boolean b;
    private float flySpeed = 0.05F;

    /** Sets the fly speed. */
    public void a(float speed) {
        this.flySpeed = speed;
    }
}
