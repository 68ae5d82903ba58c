/*
 * Game screen that hands drawing, mouse presses, mouse releases and key presses to a GuiManager,
 * so all click-GUI logic lives in the manager and its panels.
 */
package io.github.telsato.serenity.gui.click;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import unnamed.bxf;

public class GuiSerenity extends bxf {
    private GuiManager guiManager;

    public GuiSerenity(GuiManager guiManager) {
        this.guiManager = guiManager;
    }

    // Called when the screen is closed
    public void m() {
        Keyboard.enableRepeatEvents(false);
    }

    // Called when the screen is opened
    public void b() {
        Keyboard.enableRepeatEvents(true);
    }


    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        this.guiManager.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.guiManager.mouseClicked(mouseX, mouseY, mouseButton);
    }

    /**
     * Mouse release; forwarded so panels can end drags or presses.
     */
    protected void b(int mouseX, int mouseY, int state) {
        this.guiManager.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Escape is passed to the superclass handler first, and it is still forwarded to the
            // panels afterwards.
            super.a(typedChar, keyCode);
        }
        this.guiManager.keyTyped(typedChar, keyCode);
    }
}
