// Stand-in for Minecraft's IProperty (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public interface IProperty {
}
