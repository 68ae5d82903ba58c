// Stand-in for Minecraft's S48PacketResourcePackSend (plain, for running the client without the game).
package unnamed;

public class ko implements id {
    /**
     * Never set in this stub, so always null; the game reads it from the packet.
     */
    private String hash;

    public String b() {
        return this.hash;
    }

    @Override
    public String toString() {
        return "S48PacketResourcePackSend{hash=" + this.hash + "}";
    }
}
