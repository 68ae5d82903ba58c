// Stand-in for Minecraft's I18n (plain, for running the client without the game).
package unnamed;

public class cwc {
    /** Translates a key: the stand-in has no language files, so the key is its own text. */
    public static String a(String key, Object... args) {
        return key;
    }
}
