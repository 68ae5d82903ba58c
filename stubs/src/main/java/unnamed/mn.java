// Stand-in for Minecraft's C0BPacketEntityAction (plain, for running the client without the game).
package unnamed;

public class mn implements id {
    private final wv entity;
    private final mo action;

    public mn(wv entity, mo action) {
        this.entity = entity;
        this.action = action;
    }

    public mo b() {
        return this.action;
    }

    @Override
    public String toString() {
        return "C0BPacketEntityAction{entity=" + this.entity.getClass().getSimpleName() + ", action=" + this.action + "}";
    }
}
