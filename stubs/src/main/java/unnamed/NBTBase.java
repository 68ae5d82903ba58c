// Stand-in for Minecraft's NBTBase (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public abstract class NBTBase {
}
