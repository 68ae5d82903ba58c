// Stand-in for Minecraft's S24PacketBlockAction (plain, for running the client without the game).
package unnamed;

public class iv implements id {
    /**
     * Never set in this stub, so null and 0; the game reads them from the packet.
     */
    private dt blockPosition;
    private int instrument;
    private int pitch;

    public dt a() {
        return this.blockPosition;
    }

    /** Instrument (note blocks). */
    public int b() {
        return this.instrument;
    }

    /** Pitch (note blocks). */
    public int c() {
        return this.pitch;
    }

    @Override
    public String toString() {
        return "S24PacketBlockAction{instrument=" + this.instrument + ", pitch=" + this.pitch + "}";
    }
}
