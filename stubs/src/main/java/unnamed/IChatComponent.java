// Stand-in for Minecraft's IChatComponent (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

public interface IChatComponent {
    /** The formatted text. */
    String d();
}
