// Stand-in for Minecraft's ICamera (plain, for running the client without the game).
package unnamed;

public interface cox {
}
