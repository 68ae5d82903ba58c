package io.github.telsato.serenity.accountmanager.gui;

import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.serenity.util.NahrFont;
import io.github.telsato.serenity.util.RenderUtilities;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import unnamed.bsu;
import unnamed.btw;
import unnamed.bxf;
import unnamed.bxq;

/**
 * Type a name and press Enter to play offline under it; Escape goes back to the main menu.
 */
public class GuiAltManager extends bxf {
    private final bsu mc = bsu.z();
    private String name = "";
    private String status = "";

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        RenderUtilities.font.drawString("Name (Enter: play offline, Escape: back)", 35, 23, NahrFont.FontType.SHADOW_THIN, 0xFFDFDFDF, 0x7F000000);
        RenderUtilities.drawBorderedRect(35, 40, 235, 55, 1.0F, 0, 0xFF181818);
        RenderUtilities.font.drawString(name + "_", 37, 39, NahrFont.FontType.SHADOW_THIN, 0xFFDFDFDF, 0x7F000000);
        RenderUtilities.font.drawString(status, 35, 58, NahrFont.FontType.SHADOW_THIN, 0xFF18ADF3, 0x7F000000);
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            mc.a(new bxq());
        } else if (keyCode == Keyboard.KEY_RETURN) {
            if (!name.isEmpty()) {
                // An offline session: no player id and no access token
                ((IMinecraft) mc).setSession(new btw(name, "", "", "legacy"));
                status = "Playing as " + name;
            }
        } else if (keyCode == Keyboard.KEY_BACK) {
            if (!name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
            }
        } else if (String.valueOf(typedChar).matches("\\w")) {
            // Letters, digits and underscores, the characters a player name may have
            name += typedChar;
        }
    }
}
