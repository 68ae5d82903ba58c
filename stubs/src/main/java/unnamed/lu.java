// Stand-in for Minecraft's C01PacketChatMessage (plain, for running the client without the game).
package unnamed;

public class lu implements id {
    private String a;

    public lu(String message) {
        // The game cuts a message longer than 100 characters; this stub keeps it whole.
        this.a = message;
    }

    public String a() {
        return this.a;
    }

    @Override
    public String toString() {
        return "C01PacketChatMessage{message=" + this.a + "}";
    }
}
