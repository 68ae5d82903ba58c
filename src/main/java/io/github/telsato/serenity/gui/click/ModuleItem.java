/*
 * One row in a category panel, standing for one module. It draws the module name, highlighted when
 * the module is enabled, and adds a "..." marker when the module has settings. A left click
 * toggles the module. A right click opens a ModulePanel with its settings beside the row, at the
 * front of the GuiManager's panel list.
 */
package io.github.telsato.serenity.gui.click;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.gui.click.modconfig.ModulePanel;
import io.github.telsato.serenity.util.NahrFont;
import io.github.telsato.serenity.util.RenderUtilities;

public class ModuleItem extends Item {
    private Module module;
    /**
     * The settings panel this row last opened; it counts as open only while it is still in the
     * GuiManager's panel list.
     */
    private ModulePanel childPanel = null;

    public ModuleItem(Module module) {
        this.module = module;
        this.setWidth(75);
        this.setHeight(15);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The background is lighter while the cursor is over the row.
        RenderUtilities.drawBorderedRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), 1.0F, 0, isHovering(mouseX, mouseY) ? 0xFF232323 : 0xFF181818);
        RenderUtilities.font.drawString(this.module.getName(), getX() + 2, getY() - 1.0F, NahrFont.FontType.SHADOW_THIN, module.isEnabled() ? 0xFF18ADF3 : 0xFFDFDFDF, 0x7F000000);
        // The marker is drawn only when the module has settings, which matches the condition for a
        // right click to open a panel.
        if (!this.module.getValues().isEmpty()) {
            RenderUtilities.font.drawString("...", getX() + getWidth() - RenderUtilities.font.getStringWidth("...") - 2, getY() - 2.0F, NahrFont.FontType.NORMAL, 0xFFEEEEEE, 0x7F000000);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0 && isHovering(mouseX, mouseY)) {
            module.setState(!module.isEnabled());
        }
        if (mouseButton == 1 && isHovering(mouseX, mouseY)) {
            // A second panel is not opened while one is still shown; after it is removed from the
            // list, a right click makes a new one.
            if (childPanel == null || !Serenity.getInstance().getGuiManager().getPanels().contains(childPanel)) {
                if (!module.getValues().isEmpty()) {
                    childPanel = new ModulePanel(module, getX() + getWidth() + 4, getY());
                    // A panel with no items is not shown, and childPanel still points at it, so
                    // the next right click builds a new one.
                    if (!childPanel.getItems().isEmpty()) {
                        // Inserting at index 0 puts the settings panel on top, and the manager's
                        // copy-on-write list allows this during its click loop.
                        Serenity.getInstance().getGuiManager().getPanels().add(0, childPanel);
                    }
                }
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }
}
