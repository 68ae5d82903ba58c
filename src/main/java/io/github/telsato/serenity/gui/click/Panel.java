package io.github.telsato.serenity.gui.click;

import io.github.telsato.serenity.util.NahrFont;
import io.github.telsato.serenity.util.RenderUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar with its items stacked below it while the panel is open. The panel places the items
 * itself, so they follow it when its title is dragged.
 */
public class Panel {
    private final String title;
    private int x;
    private int y;
    private final int width;
    private final int height;
    private boolean open;
    private final List<Item> items = new ArrayList<>();

    private boolean dragging;
    // Where the title was grabbed, relative to the panel's corner
    private int dragX;
    private int dragY;

    public Panel(String title, int x, int y, int width, int height, boolean open) {
        this.title = title;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.open = open;
    }

    public List<Item> getItems() {
        return items;
    }

    public boolean isOpen() {
        return open;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drag(mouseX, mouseY);
        layoutItems();

        RenderUtilities.drawBorderedRect(x, y, x + width, y + height, 1.0F, 0, 0xFF111111);
        RenderUtilities.font.drawString(title, x + 2, y - 1.0F, NahrFont.FontType.SHADOW_THIN, 0xFF18ADF3, 0x7F000000);
        if (open) {
            for (Item item : items) {
                item.drawScreen(mouseX, mouseY, partialTicks);
            }
        }
    }

    /**
     * A left click on the title opens or closes the panel and starts dragging it. A click on an
     * item of an open panel goes to that item.
     *
     * @return whether the click was on this panel
     */
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        layoutItems();

        if (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            if (mouseButton == 0) {
                open = !open;
                dragging = true;
                dragX = mouseX - x;
                dragY = mouseY - y;
            }
            return true;
        }

        boolean hit = false;
        if (open) {
            for (Item item : items) {
                if (item.isHovering(mouseX, mouseY)) {
                    item.mouseClicked(mouseX, mouseY, mouseButton);
                    hit = true;
                }
            }
        }
        return hit;
    }

    /**
     * Sent to every panel after every click, whether or not the click was on it.
     */
    public void mouseClickedElsewhere(int mouseX, int mouseY, int mouseButton) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        drag(mouseX, mouseY);
        dragging = false;
        layoutItems();

        for (Item item : items) {
            item.mouseReleased(mouseX, mouseY, state);
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (open) {
            for (Item item : items) {
                item.keyTyped(typedChar, keyCode);
            }
        }
    }

    /**
     * Stacks the items below the title, each centred on the panel.
     */
    protected void layoutItems() {
        int itemY = y + height;
        for (Item item : items) {
            item.setX(x + (width - item.getWidth()) / 2);
            item.setY(itemY);
            itemY += item.getHeight();
        }
    }

    private void drag(int mouseX, int mouseY) {
        if (dragging) {
            x = mouseX - dragX;
            y = mouseY - dragY;
        }
    }
}
