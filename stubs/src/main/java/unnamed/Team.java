// Stand-in for Minecraft's Team (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public abstract class Team {
}
