// Stand-in for Minecraft's Potion (plain, for running the client without the game).
package unnamed;

/**
 * A potion effect kind, by the game's id.
 */
public class wp {
    /** The potions by id. */
    public static final wp[] a = new wp[32];
    /** Speed. */
    public static final wp c = new wp(1, 0);
    /** Slowness. */
    public static final wp d = new wp(2, 1);
    /** Instant health (no status icon). */
    public static final wp h = new wp(6, -1);
    /** Night vision. */
    public static final wp r = new wp(16, 12);

    /** Id. */
    public final int H;
    private final int iconIndex;

    private wp(int id, int iconIndex) {
        this.H = id;
        this.iconIndex = iconIndex;
        // Only these four ids are filled in; Minecraft registers many more potions.
        a[id] = this;
    }

    /** Whether it has a status icon. */
    public boolean e() {
        return this.iconIndex >= 0;
    }

    /** Status icon index in the inventory texture (8 per row). */
    public int f() {
        return this.iconIndex;
    }
}
