// Stand-in for Minecraft's C07PacketPlayerDigging.Action (plain, for running the client without the game).
package unnamed;

/**
 * Only four of the game's six actions exist here.
 */
public enum mm {
    a("START_DESTROY_BLOCK"),
    b("ABORT_DESTROY_BLOCK"),
    c("STOP_DESTROY_BLOCK"),
    f("RELEASE_USE_ITEM");

    private final String label;

    mm(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
