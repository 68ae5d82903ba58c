// Stand-in for Minecraft's C07PacketPlayerDigging (plain, for running the client without the game).
package unnamed;

/**
 * Only holds and prints action, block and facing; the game's packet also serializes them.
 */
public class ml implements id {
    private final mm action;
    private final dt position;
    private final ej facing;

    public ml(mm action, dt position, ej facing) {
        this.action = action;
        this.position = position;
        this.facing = facing;
    }

    public dt a() {
        return this.position;
    }

    public mm c() {
        return this.action;
    }

    @Override
    public String toString() {
        return "C07PacketPlayerDigging{action=" + this.action + ", position=("
                + this.position.n() + ", " + this.position.o() + ", " + this.position.p() + "), facing=" + this.facing + "}";
    }
}
