// Stand-in for Minecraft's FontRenderer (plain, for running the client without the game).
package unnamed;

/** Measures text at 6 pixels a character (formatting codes not counted); draws nothing, as there is no GL here. */
public class bty {
    /** Line height. */
    public int a = 9;
    private float posX;

    public bty() {
    }

    /** drawStringWithShadow: returns the x after the text (the shadow is one pixel to the right). */
    public int a(String text, float x, float y, int color) {
        return this.renderString(text, x + 1.0F, true);
    }

    /** drawString: returns the x after the text. */
    public int a(String text, int x, int y, int color) {
        return this.renderString(text, x, false);
    }

    private int renderString(String text, float x, boolean shadow) {
        if (text == null) {
            return 0;
        }
        this.posX = x;
        this.a(text, shadow);
        return (int) this.posX;
    }

    /** renderStringAtPos: moves past the text. */
    public void a(String text, boolean shadow) {
        this.posX += width(text);
    }

    /** getStringWidth. */
    public int a(String text) {
        return text == null ? 0 : width(text);
    }

    private static int width(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                // Each character counts 6 here; Minecraft takes each character's own width from
                // the font.
                width += 6;
            }
        }
        return width;
    }

    /** The RGB colour of a formatting code character (0-9, a-f; any other gives white). */
    public int b(char code) {
        int index = "0123456789abcdef".indexOf(code);
        int dark = (index >> 3 & 1) * 85;
        int red = (index >> 2 & 1) * 170 + dark;
        int green = (index >> 1 & 1) * 170 + dark;
        int blue = (index & 1) * 170 + dark;
        if (index == 6) {
            red += 85;
        }
        return red << 16 | green << 8 | blue;
    }
}
