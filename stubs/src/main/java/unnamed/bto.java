// Stand-in for Minecraft's GameSettings (plain, for running the client without the game).
package unnamed;

public class bto {
    /** View bobbing. */
    public boolean d = true;
    /** Gamma. */
    public float aE;
    /** Forward, left, back, right, jump, sneak. */
    public bsr U = new bsr("key.forward", 17);
    public bsr V = new bsr("key.left", 30);
    public bsr W = new bsr("key.back", 31);
    public bsr X = new bsr("key.right", 32);
    public bsr Y = new bsr("key.jump", 57);
    public bsr Z = new bsr("key.sneak", 42);
    /** Drop. */
    public bsr ac = new bsr("key.drop", 16);
    /** Attack (left mouse button). */
    public bsr ad = new bsr("key.attack", -100);
}
