// Stand-in for Minecraft's C09PacketHeldItemChange (plain, for running the client without the game).
package unnamed;

public class ms implements id {
    private final int slotId;

    public ms(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public String toString() {
        return "C09PacketHeldItemChange{slot=" + this.slotId + "}";
    }
}
