// Stand-in for Minecraft's S39PacketPlayerAbilities (plain, for running the client without the game).
package unnamed;

public class kd implements id {
    private boolean flying;

    /** Sets flying. */
    public void b(boolean flying) {
        this.flying = flying;
    }

    @Override
    public String toString() {
        return "S39PacketPlayerAbilities{flying=" + this.flying + "}";
    }
}
