// Stand-in for Minecraft's C08PacketPlayerBlockPlacement (plain, for running the client without the game).
package unnamed;

public class mx implements id {
    private final dt position;
    private final int placedBlockDirection;
    private final amj stack;
    private final float facingX;
    private final float facingY;
    private final float facingZ;

    /** Uses the held item (no block: position (-1, -1, -1), direction 255). */
    public mx(amj stack) {
        this(new dt(-1, -1, -1), 255, stack, 0.0F, 0.0F, 0.0F);
    }

    public mx(dt position, int placedBlockDirection, amj stack, float facingX, float facingY, float facingZ) {
        this.position = position;
        this.placedBlockDirection = placedBlockDirection;
        // Keeps the caller's own stack object, so later changes to it show here; the game's packet
        // stores a copy.
        this.stack = stack;
        this.facingX = facingX;
        this.facingY = facingY;
        this.facingZ = facingZ;
    }

    @Override
    public String toString() {
        return "C08PacketPlayerBlockPlacement{position=(" + this.position.n() + ", " + this.position.o() + ", "
                + this.position.p() + "), direction=" + this.placedBlockDirection + ", stack="
                + (this.stack == null ? "null" : this.stack.b + "x" + (this.stack.b() == null ? "null" : alq.b(this.stack.b())))
                + ", facing=(" + this.facingX + ", " + this.facingY + ", " + this.facingZ + ")}";
    }
}
