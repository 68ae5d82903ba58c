// Stand-in for Minecraft's BlockSoulSand (plain, for running the client without the game).
package unnamed;

public class bap extends atr {
    bap(bof material, float hardness) {
        super(material, hardness);
    }

    /** Slows the player walking on it. */
    public void a(aqu world, dt pos, bec state, wv entity) {
        // Only players slow down here; Minecraft slows every entity on it.
        if (entity instanceof cio) {
            cio player = (cio) entity;
            player.v *= 0.4D;
            player.x *= 0.4D;
        }
    }
}
