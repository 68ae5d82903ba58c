/*
 * Builds a unit cube of six faces with four integer vertices each, and uploads it once into a GL
 * array buffer for static drawing. render only issues draw calls, so the caller must have bound
 * this buffer and set the vertex pointer first, as BoxUtils.preRender does.
 */
package io.github.telsato.serenity.util;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

public class BoxVBO {

    private static final int POINTS_PER_FACE = 4;
    private static final int FACES_PER_CUBE = 6;
    private static final int POINTS_PER_CUBE = POINTS_PER_FACE * FACES_PER_CUBE;

    private IntBuffer buffer;
    private int bufferId;

    public BoxVBO() {
        this.loadBuffer();

        bufferId = GL15.glGenBuffers();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, bufferId);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, buffer, GL15.GL_STATIC_DRAW);
        // Unbinding after the upload means that constructing this object leaves no array buffer
        // bound.
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
    }

    public void render(int mode) {
        for (int i = 0; i < FACES_PER_CUBE; i++) {
            // Each face is a separate four-vertex draw starting at i*4, so GL_LINE_LOOP outlines
            // each face on its own and GL_TRIANGLE_FAN fills it as a quad; face 2 (north) uses
            // vertices 8 to 11.
            GL11.glDrawArrays(mode, i * POINTS_PER_FACE, POINTS_PER_FACE);
        }
    }

    public int getBufferId() {
        return bufferId;
    }

    private void loadBuffer() {
        // The capacity is 24 points times 3 ints, which is 72, and the calls below fill it
        // exactly.
        buffer = BufferUtils.createIntBuffer(POINTS_PER_CUBE * 3);

        // Up (y = 1)
        this.addVertex(1, 1, 0);
        this.addVertex(1, 1, 1);
        this.addVertex(0, 1, 1);
        this.addVertex(0, 1, 0);

        // Down (y = 0)
        this.addVertex(0, 0, 1);
        this.addVertex(1, 0, 1);
        this.addVertex(1, 0, 0);
        this.addVertex(0, 0, 0);

        // North (z = 0)
        this.addVertex(1, 0, 0);
        this.addVertex(1, 1, 0);
        this.addVertex(0, 1, 0);
        this.addVertex(0, 0, 0);

        // West (x = 0)
        this.addVertex(0, 1, 0);
        this.addVertex(0, 1, 1);
        this.addVertex(0, 0, 1);
        this.addVertex(0, 0, 0);

        // East (x = 1)
        this.addVertex(1, 1, 1);
        this.addVertex(1, 1, 0);
        this.addVertex(1, 0, 0);
        this.addVertex(1, 0, 1);

        // South (z = 1)
        this.addVertex(0, 1, 1);
        this.addVertex(1, 1, 1);
        this.addVertex(1, 0, 1);
        this.addVertex(0, 0, 1);

        // flip sets the limit to the 72 ints written and moves the position back to zero, so
        // glBufferData uploads from the start.
        buffer.flip();
    }

    private void addVertex(int x, int y, int z) {
        buffer.put(x);
        buffer.put(y);
        buffer.put(z);
    }
}
