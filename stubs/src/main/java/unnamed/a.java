// Stand-in for Minecraft's EnumChatFormatting (plain, for running the client without the game).
package unnamed;

import java.util.regex.Pattern;

public enum a {
    /** Green. */
    k('a'),
    /** Red. */
    m('c'),
    /** Yellow. */
    o('e'),
    /** White. */
    p('f'),
    /** Reset. */
    v('r');

    private static final Pattern formattingCode = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final char code;

    a(char code) {
        this.code = code;
    }

    /** The text without formatting codes. */
    public static String a(String text) {
        return text == null ? null : formattingCode.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}
