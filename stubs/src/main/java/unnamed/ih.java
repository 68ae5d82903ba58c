// Stand-in for Minecraft's PacketThreadUtil$1 (plain, for running the client without the game).
package unnamed;

/** The task that hands a received packet to the game; the receive path. */
public class ih implements Runnable {
    final id a;

    public ih(id packet) {
        this.a = packet;
    }

    @Override
    public void run() {
        System.out.println("[receive] " + this.a);
    }
}
