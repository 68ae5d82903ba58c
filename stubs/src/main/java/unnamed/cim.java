// Stand-in for Minecraft's MovementInput (plain, for running the client without the game).
package unnamed;

public class cim {
    /** Strafe. */
    public float a;
    /** Forward. */
    public float b;
    /** Jump. */
    public boolean c;
}
