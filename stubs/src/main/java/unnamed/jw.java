// Stand-in for Minecraft's S01PacketJoinGame (plain, for running the client without the game).
package unnamed;

public class jw implements id {
    @Override
    public String toString() {
        return "S01PacketJoinGame{}";
    }
}
