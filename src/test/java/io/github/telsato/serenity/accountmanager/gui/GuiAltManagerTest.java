package io.github.telsato.serenity.accountmanager.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.util.IMinecraft;

import java.lang.reflect.Field;

import net.minecraft.client.main.Main;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.bsu;
import unnamed.btv;
import unnamed.btw;
import unnamed.bxq;

public class GuiAltManagerTest {

    /** The game as MinecraftInterfaceTransformer patches it: setSession replaces the session. Later tests boot from it. */
    private static class PatchedGame extends bsu implements IMinecraft {
        btw session;

        @Override
        public btv getTimer() {
            return null;
        }

        @Override
        public void setSession(btw session) {
            this.session = session;
        }
    }

    @Test
    public void typedNameBecomesAnOfflineSessionAndEscapeGoesBack() throws Exception {
        PatchedGame game = new PatchedGame();
        game.aj();
        Main.joinWorld(game);
        GuiAltManager screen = new GuiAltManager();

        screen.a('\r', Keyboard.KEY_RETURN);
        assertNull(game.session);
        for (char c : "Al!ex_9".toCharArray()) {
            screen.a(c, 0);
        }
        screen.a('\b', Keyboard.KEY_BACK);
        screen.a('\r', Keyboard.KEY_RETURN);
        Field username = btw.class.getDeclaredField("username");
        username.setAccessible(true);
        assertEquals("Alex_", username.get(game.session));

        screen.a((char) 27, Keyboard.KEY_ESCAPE);
        assertTrue(game.m instanceof bxq);
    }
}
