// Stand-in for Minecraft's C0DPacketCloseWindow (plain, for running the client without the game).
package unnamed;

public class mb implements id {
    private final int windowId;

    public mb(int windowId) {
        this.windowId = windowId;
    }

    @Override
    public String toString() {
        return "C0DPacketCloseWindow{windowId=" + this.windowId + "}";
    }
}
