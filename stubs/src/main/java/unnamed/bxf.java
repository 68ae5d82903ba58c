// Stand-in for Minecraft's GuiScreen (plain, for running the client without the game).
package unnamed;

import java.io.IOException;

/** A screen: draws nothing (no GL here); Escape closes it. */
public class bxf {
    public bxf() {
    }

    /** drawScreen. */
    public void a(int mouseX, int mouseY, float partialTicks) {
    }

    /** mouseClicked. */
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    /** keyTyped: Escape (key 1) closes the screen. */
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            bsu.z().a((bxf) null);
        }
    }

    /** mouseReleased. */
    protected void b(int mouseX, int mouseY, int state) {
    }

    /** initGui, called when the screen is shown. */
    public void b() {
    }

    /** onGuiClosed, called when the screen is closed. */
    public void m() {
    }
}
