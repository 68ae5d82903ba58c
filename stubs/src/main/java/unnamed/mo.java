// Stand-in for Minecraft's C0BPacketEntityAction.Action (plain, for running the client without the game).
package unnamed;

/**
 * Only four of the game's seven actions exist here.
 */
public enum mo {
    a("START_SNEAKING"),
    b("STOP_SNEAKING"),
    d("START_SPRINTING"),
    e("STOP_SPRINTING");

    private final String label;

    mo(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
