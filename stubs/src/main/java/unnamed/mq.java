// Stand-in for Minecraft's C19PacketResourcePackStatus (plain, for running the client without the game).
package unnamed;

public class mq implements id {
    private final String hash;
    private final mr status;

    public mq(String hash, mr status) {
        this.hash = hash;
        this.status = status;
    }

    @Override
    public String toString() {
        return "C19PacketResourcePackStatus{hash=" + this.hash + ", status=" + this.status + "}";
    }
}
