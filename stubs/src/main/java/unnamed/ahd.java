// Stand-in for Minecraft's EntityPlayer (plain, for running the client without the game).
package unnamed;

import com.mojang.authlib.GameProfile;

public abstract class ahd extends xm {
    /** Position at the start of the last tick. */
    public double P;
    public double Q;
    public double R;
    /** No clip. */
    public boolean T;
    public ahb bg = new ahb();
    public PlayerCapabilities by = new PlayerCapabilities();
    private final GameProfile profile;
    private float health = 20.0F;

    public ahd(aqu world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    /** Invisible. */
    public boolean ay() {
        // Always false here; the game reads the entity's invisible flag.
        return false;
    }

    /** Alive. */
    public boolean ai() {
        return !this.I && this.health > 0.0F;
    }

    /** Squared distance to an entity. */
    public double h(wv entity) {
        double dx = this.s - entity.s;
        double dy = this.t - entity.t;
        double dz = this.u - entity.u;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Health. */
    public float bm() {
        return this.health;
    }

    /** Absorption amount. */
    public float bM() {
        // Always 0 here; the game keeps an absorption amount.
        return 0.0F;
    }

    /** Max health. */
    public float bt() {
        return 20.0F;
    }

    /** The held stack. */
    public amj bz() {
        return this.bg.h();
    }

    /** Name. */
    public String d_() {
        return this.profile.getName();
    }

    @Override
    public IChatComponent e_() {
        return new IChatComponent() {
            @Override
            public String d() {
                return d_();
            }
        };
    }

    /** Team: none here. */
    public Team bN() {
        return null;
    }

    public GameProfile cc() {
        return this.profile;
    }
}
