// Stand-in for Minecraft's WorldRenderer (plain, for running the client without the game).
package unnamed;

import java.nio.IntBuffer;

/** Keeps one colour per vertex in its buffer; draws nothing, as there is no GL here. */
public class civ {
    /** Raw buffer: the colour of each vertex (ABGR). */
    public IntBuffer b = IntBuffer.allocate(0x10000);
    /** Current colour. */
    public int h = -1;
    /** Colours disabled. */
    public boolean j;
    private int vertexCount;

    /** Starts drawing in the given mode. */
    public void a(int mode) {
        this.vertexCount = 0;
    }

    /** Starts drawing quads. */
    public void b() {
        this.a(7);
    }

    /** Adds a vertex. */
    public void b(double x, double y, double z) {
        // The game grows its buffer; here the 65537th vertex since the last reset throws
        // IndexOutOfBoundsException.
        this.b.put(this.vertexCount++, this.h);
    }

    /** Adds a vertex with texture coordinates. */
    public void a(double x, double y, double z, double u, double v) {
        this.b(x, y, z);
    }

    /** putColorMultiplier: scales the colour of the vertex {@code index} places from the end. */
    public void a(float red, float green, float blue, int index) {
        int i = this.f(index);
        int colour = -1;
        if (!this.j) {
            colour = this.b.get(i);
            int r = (int) ((float) (colour & 255) * red);
            int g = (int) ((float) (colour >> 8 & 255) * green);
            int bl = (int) ((float) (colour >> 16 & 255) * blue);
            colour = colour & 0xFF000000 | bl << 16 | g << 8 | r;
        }
        this.b.put(i, colour);
    }

    /** getColorIndex: the buffer index of the vertex {@code index} places from the end. */
    public int f(int index) {
        return this.vertexCount - index;
    }
}
