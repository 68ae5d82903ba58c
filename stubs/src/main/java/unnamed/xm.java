// Stand-in for Minecraft's EntityLivingBase (plain, for running the client without the game).
package unnamed;

public abstract class xm extends wv {
    public xm(aqu world) {
        super(world);
    }

    /** canBeCollidedWith. */
    @Override
    public boolean ad() {
        return !this.I;
    }

    /** Display name. */
    public abstract IChatComponent e_();
}
