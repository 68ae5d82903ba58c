/*
 * Draws boxes as colored outlines and translucent fills by translating and scaling a shared unit
 * cube to each box's extent. Callers wrap any number of renderBoundingBox calls between preRender,
 * which sets GL state and binds the cube buffer, and postRender, which undoes those bindings.
 * drawBoundingBoxes does that wrapping itself.
 */
package io.github.telsato.serenity.util;

import java.awt.Color;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

import unnamed.brt;

public class BoxUtils {

    @SuppressWarnings("SameParameterValue")
    private static final double REALLY_SMALL_NUMBER = 1.0E-8D;
    public static final double OPACITY_OUTLINE = 1.0D;
    public static final double OPACITY_FILL = 0.4D;

    /**
     * One cube buffer is shared by every draw. It is created when this class is initialized, so
     * that must happen while a GL context is current on the thread.
     */
    private static final BoxVBO BOX_VBO = new BoxVBO();

    @Deprecated
    public static void drawBoundingBoxes(Color color, List<brt> boundingBoxes) {
        drawBoundingBoxes(color, OPACITY_OUTLINE, OPACITY_FILL, boundingBoxes);
    }

    @Deprecated
    public static void drawBoundingBoxes(Color color, brt... boundingBoxes) {
        drawBoundingBoxes(color, OPACITY_OUTLINE, OPACITY_FILL, boundingBoxes);
    }

    @Deprecated
    // If opacityOutline <= 0, don't draw any outline. If opacityFill <= 0, don't draw any fill
    public static void drawBoundingBoxes(Color color, double opacityOutline, double opacityFill,
                                         brt... boundingBoxes) {
        // Components are converted from 0-255 to the 0-1 range that glColor4d takes, so 204
        // becomes 0.8. The Color's own alpha is not read; the opacity arguments supply alpha
        // instead.
        double red = color.getRed() / 255.0;
        double green = color.getGreen() / 255.0;
        double blue = color.getBlue() / 255.0;

        preRender();
        for (brt boundingBox : boundingBoxes) {
            renderBoundingBox(boundingBox, red, green, blue, opacityOutline, opacityFill);
        }
        postRender();

    }

    // If opacityOutline <= 0, don't draw any outline. If opacityFill <= 0, don't draw any fill
    public static void drawBoundingBoxes(Color color, double opacityOutline, double opacityFill,
                                         List<brt> boundingBoxes) {
        // Copies the list into an array and delegates to the varargs overload; an empty list draws
        // nothing but still runs preRender and postRender.
        brt[] boxArray = boundingBoxes.toArray(new brt[boundingBoxes.size()]);
        drawBoundingBoxes(color, opacityOutline, opacityFill, boxArray);
    }

    public static void preRender() {
        GL11.glPushMatrix();

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // With depth testing off, boxes are drawn over whatever is already on screen regardless of
        // distance.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.0F);

        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, BOX_VBO.getBufferId());
        // Vertices are read as three ints per point with no stride, matching the layout BoxVBO
        // uploads; offset 0 refers to the start of the bound buffer.
        GL11.glVertexPointer(3, GL11.GL_INT, 0, 0L);
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
    }

    public static void renderBoundingBox(brt boundingBox, double red, double green, double blue,
                                         double opacityOutline, double opacityFill) {
        double xScale = boundingBox.d - boundingBox.a;
        double yScale = boundingBox.e - boundingBox.b;
        double zScale = boundingBox.f - boundingBox.c;
        // Scaling by zero cannot be reversed by the later 1/scale step, so a zero extent becomes
        // 1e-8; for example, a box with yScale 0 draws as an almost flat slab.
        if (xScale == 0) {
            xScale = REALLY_SMALL_NUMBER;
        }
        if (yScale == 0) {
            yScale = REALLY_SMALL_NUMBER;
        }
        if (zScale == 0) {
            zScale = REALLY_SMALL_NUMBER;
        }
        // No matrix is pushed per box, so the inverse scale and translation at the end, applied in
        // reverse order, must return the matrix to its state from preRender.
        GL11.glTranslated(boundingBox.a, boundingBox.b, boundingBox.c);
        GL11.glScaled(xScale, yScale, zScale);
        // Outline and fill draw the same cube in different primitive modes, and a non-positive
        // opacity skips that pass.
        if (opacityOutline > 0) {
            GL11.glColor4d(red, green, blue, opacityOutline);
            BOX_VBO.render(GL11.GL_LINE_LOOP);
        }
        if (opacityFill > 0) {
            GL11.glColor4d(red, green, blue, opacityFill);
            BOX_VBO.render(GL11.GL_TRIANGLE_FAN);
        }
        GL11.glScaled(1 / xScale, 1 / yScale, 1 / zScale);
        GL11.glTranslated(-boundingBox.a, -boundingBox.b, -boundingBox.c);

    }

    /**
     * Reverses preRender: it disables the vertex array, unbinds the buffer so later fixed-function
     * draws don't read from it, and pops the matrix pushed there.
     */
    public static void postRender() {
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();

    }
}
