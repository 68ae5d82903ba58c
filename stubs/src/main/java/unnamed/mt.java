// Stand-in for Minecraft's C10PacketCreativeInventoryAction (plain, for running the client without the game).
package unnamed;

public class mt implements id {
    private final int slotId;
    private final amj stack;

    public mt(int slotId, amj stack) {
        this.slotId = slotId;
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "C10PacketCreativeInventoryAction{slot=" + this.slotId + ", stack="
                + (this.stack == null ? "null" : this.stack.b + "x" + (this.stack.b() == null ? "null" : alq.b(this.stack.b())))
                + "}";
    }
}
