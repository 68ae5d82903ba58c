// Stand-in for Minecraft's C0APacketAnimation (plain, for running the client without the game).
package unnamed;

public class mv implements id {
    public mv() {
    }

    @Override
    public String toString() {
        return "C0APacketAnimation{}";
    }
}
