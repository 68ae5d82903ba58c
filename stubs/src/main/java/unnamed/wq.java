// Stand-in for Minecraft's PotionEffect (plain, for running the client without the game).
package unnamed;

/**
 * An active effect: potion id, duration in ticks, amplifier.
 */
public class wq {
    private final int id;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public wq(int id, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    /** Potion id. */
    public int a() {
        return this.id;
    }

    /** Amplifier. */
    public int c() {
        return this.amplifier;
    }
}
