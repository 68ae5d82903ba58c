// Stand-in for Minecraft's C19PacketResourcePackStatus.Action (plain, for running the client without the game).
package unnamed;

/**
 * Only two of the game's four statuses exist here.
 */
public enum mr {
    a("SUCCESSFULLY_LOADED"),
    d("ACCEPTED");

    private final String label;

    mr(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
