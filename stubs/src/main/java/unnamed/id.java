// Stand-in for Minecraft's Packet (plain, for running the client without the game).
package unnamed;

public interface id {
}
