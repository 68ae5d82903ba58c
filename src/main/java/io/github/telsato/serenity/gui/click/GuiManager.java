/*
 * Builds and drives the click GUI's panels: one per non-BACKEND category, each filled with its
 * modules in alphabetical order. The list's order is its stacking order, with index 0 on top.
 * Drawing runs from the end to the front, so the top panel is painted last. A click brings the
 * first panel that takes it to the front. Mouse and key events are fanned out to every panel.
 */
package io.github.telsato.serenity.gui.click;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.bsu;
import unnamed.buf;

public class GuiManager {
    /**
     * Copy-on-write lets click handlers reorder this list, or add panels to it, while it is being
     * iterated, without a ConcurrentModificationException.
     */
    private final List<Panel> panels = new CopyOnWriteArrayList<>();

    public void setup() {
        Map<ModuleCategory, Panel> moduleCategoryPanelMap = new HashMap<>();

        int y = 0;
        int x = 0;
        for (ModuleCategory category : ModuleCategory.values()) {
            if (category == ModuleCategory.BACKEND) {
                continue;
            }

            // Panels are stacked 30 pixels apart: the first sits at (35, 25), the next at (35,
            // 55).
            Panel panel = new Panel(category.getName(), 35 + x, 25 + y, 100, 15, false);
            y += 30;

            // Scaled resolution of the game window; start a new column when the next panel would not fit
            buf scaledRes = new buf(bsu.z(), bsu.z().d, bsu.z().e);
            // The check runs after y has advanced, so the wrap moves the next panel, not this one,
            // to a new column 115 pixels to the right, at the top.
            if (y + 25 > scaledRes.b()) {
                x += 115;
                y = 0;
            }

            moduleCategoryPanelMap.put(category, panel);
            this.panels.add(panel);
        }

        for (Module module : Serenity.getInstance().getModuleManager().getAlphabeticallySortedModules()) {
            if (module.getCategory() == ModuleCategory.BACKEND) {
                continue;
            }

            // Every non-BACKEND category got a panel above, so this lookup can't return null.
            Panel panel = moduleCategoryPanelMap.get(module.getCategory());
            panel.getItems().add(new ModuleItem(module));
        }
    }

    public List<Panel> getPanels() {
        return this.panels;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (int j = this.panels.size() - 1; j >= 0; j--) {
            Panel panel = this.panels.get(j);
            // Saving and restoring the colour-buffer state keeps one panel's blending or colour
            // changes from leaking into the next.
            GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT);
            panel.drawScreen(mouseX, mouseY, partialTicks);
            GL11.glPopAttrib();
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (Panel panel : this.panels) {
            // Only the first panel that reports the click is moved to the front; the break stops
            // later panels from also claiming it.
            if (panel.mouseClicked(mouseX, mouseY, mouseButton)) {
                this.panels.remove(panel);
                this.panels.add(0, panel);
                break;
            }
        }
        // Every panel, including the one that took the click, is then notified, which lets the
        // others react to a click outside them.
        this.panels.forEach(panel -> panel.mouseClickedElsewhere(mouseX, mouseY, mouseButton));
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        for (Panel panel : this.panels) {
            panel.mouseReleased(mouseX, mouseY, state);
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        for (Panel panel : this.panels) {
            panel.keyTyped(typedChar, keyCode);
        }
    }
}
