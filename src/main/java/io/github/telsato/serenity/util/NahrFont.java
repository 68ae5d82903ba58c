package io.github.telsato.serenity.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text in a TrueType font at half scale, so a font of size 18 is about 9 units tall on the
 * screen. The glyphs of characters 0 to 255, control characters left out, are drawn into an image
 * with java.awt when the font is created; the image becomes a GL texture the first time text is
 * drawn, so a font may be created before there is a GL context.
 */
public class NahrFont {

    public enum FontType {
        NORMAL,
        /** The text over a copy of itself in the shadow colour, half a unit down and right. */
        SHADOW_THIN
    }

    private static final int CHAR_COUNT = 256;
    private static final int IMAGE_WIDTH = 512;
    /** Room right of each glyph for parts that reach past its advance. */
    private static final int PADDING = 4;

    private final BufferedImage image;
    private final int[] charX = new int[CHAR_COUNT];
    private final int[] charY = new int[CHAR_COUNT];
    private final int[] charWidth = new int[CHAR_COUNT];
    private final int charHeight;
    private int texture = -1;

    /**
     * @param family the name of an installed font; Java falls back to its default font when none
     *               has that name
     */
    public NahrFont(String family, float size) {
        // Made at size 1, then given the float size through deriveFont.
        this(new Font(family, Font.PLAIN, 1).deriveFont(size));
    }

    /**
     * @param ttf a TrueType font file; it is read but not closed
     */
    public NahrFont(InputStream ttf, float size) throws FontFormatException, IOException {
        this(Font.createFont(Font.TRUETYPE_FONT, ttf).deriveFont(size));
    }

    private NahrFont(Font font) {
        // A 1 × 1 image serves only to get FontMetrics before the glyph image can be sized.
        Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        FontMetrics metrics = measure.getFontMetrics(font);
        measure.dispose();

        // Every row is one full font height tall, so glyphs in one row never reach into the next.
        charHeight = metrics.getHeight();
        int x = 0;
        int y = 0;
        for (int c = 0; c < CHAR_COUNT; c++) {
            // Control characters get no slot and keep width 0. drawText skips them and
            // getStringWidth adds nothing for them.
            if (Character.isISOControl(c)) {
                continue;
            }
            charWidth[c] = metrics.charWidth((char) c);
            // A glyph that would pass the 512-pixel edge, padding included, starts a new row.
            if (x + charWidth[c] + PADDING > IMAGE_WIDTH) {
                x = 0;
                y += charHeight;
            }
            charX[c] = x;
            charY[c] = y;
            x += charWidth[c] + PADDING;
        }
        // The image height is the smallest power of two that holds every row. For example, a last
        // row at y = 60 with rows 22 tall needs 82, so the height is 128.
        int height = 1;
        while (height < y + charHeight) {
            height *= 2;
        }

        image = new BufferedImage(IMAGE_WIDTH, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(font);
        graphics.setColor(Color.WHITE);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (int c = 0; c < CHAR_COUNT; c++) {
            if (Character.isISOControl(c)) {
                continue;
            }
            // drawString takes the baseline, so the ascent is added to put the glyph's top at
            // charY.
            graphics.drawString(String.valueOf((char) c), charX[c], charY[c] + metrics.getAscent());
        }
        graphics.dispose();
    }

    /**
     * The width of the text as drawn, in screen units. Characters without a glyph count as 0.
     */
    public float getStringWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            if (c < CHAR_COUNT) {
                width += charWidth[c];
            }
        }
        // Halved because drawString draws at half scale, while charWidth is in full-size pixels.
        return width / 2.0F;
    }

    /**
     * Draws the text with its top left corner at x, y. Colours are ARGB; the shadow colour is used
     * by SHADOW_THIN only. The GL state is restored afterwards.
     */
    public void drawString(String text, float x, float y, FontType type, int colour, int shadowColour) {
        // Saves the enable flags, blend function, current colour and bound texture, so that the
        // pop below puts them back.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_CURRENT_BIT | GL11.GL_TEXTURE_BIT);
        GL11.glPushMatrix();
        // Drawing happens at double size inside a half scale, so x and y are doubled below to land
        // at the given point.
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, getTexture());

        if (type == FontType.SHADOW_THIN) {
            // Drawn first, so the text covers its shadow.
            drawText(text, x * 2 + 1, y * 2 + 1, shadowColour);
        }
        drawText(text, x * 2, y * 2, colour);

        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    private void drawText(String text, float x, float y, int colour) {
        // The ARGB colour is split into channels. For example, 0xFF18ADF3 gives red 0x18, green
        // 0xAD, blue 0xF3 and alpha 0xFF, each divided by 255.
        GL11.glColor4f((colour >> 16 & 255) / 255.0F, (colour >> 8 & 255) / 255.0F, (colour & 255) / 255.0F,
                (colour >> 24 & 255) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        for (char c : text.toCharArray()) {
            if (c >= CHAR_COUNT || charWidth[c] == 0) {
                continue;
            }
            // The quad includes the padding so that parts reaching past the advance still show.
            // The pen moves by charWidth only, so neighbouring quads overlap.
            float width = charWidth[c] + PADDING;
            float u0 = (float) charX[c] / image.getWidth();
            float v0 = (float) charY[c] / image.getHeight();
            float u1 = (charX[c] + width) / image.getWidth();
            float v1 = (float) (charY[c] + charHeight) / image.getHeight();
            GL11.glTexCoord2f(u0, v0);
            GL11.glVertex2f(x, y);
            GL11.glTexCoord2f(u0, v1);
            GL11.glVertex2f(x, y + charHeight);
            GL11.glTexCoord2f(u1, v1);
            GL11.glVertex2f(x + width, y + charHeight);
            GL11.glTexCoord2f(u1, v0);
            GL11.glVertex2f(x + width, y);
            x += charWidth[c];
        }
        GL11.glEnd();
    }

    /**
     * Uploads the glyph image on first use; it needs the GL context drawing happens in.
     */
    private int getTexture() {
        // -1 means the image has not been uploaded yet.
        if (texture == -1) {
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
            for (int pixel : pixels) {
                // getRGB gives packed ARGB ints; they are reordered into R, G, B, A bytes to match
                // GL_RGBA.
                buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >> 24));
            }
            // Without the flip, GL would read from the end of the buffer.
            buffer.flip();

            texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            // Linear filtering, because the glyphs are drawn at half size.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA,
                    GL11.GL_UNSIGNED_BYTE, buffer);
        }
        return texture;
    }
}
