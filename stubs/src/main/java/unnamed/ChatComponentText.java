// Stand-in for Minecraft's ChatComponentText (plain, for running the client without the game; obfuscated name unknown).
package unnamed;

/** A chat line of plain text. */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String d() {
        return this.text;
    }
}
