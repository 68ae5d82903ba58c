package io.github.telsato.serenity.accountmanager.gui;

import static io.github.telsato.serenity.modules.ModuleTesting.keyboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.btw;
import unnamed.bxq;

public class GuiAltManagerTest {

    @Test
    public void bothShiftKeysOnTheMainMenuOpenItThenATypedNameBecomesAnOfflineSessionAndEscapeGoesBack() throws Exception {
        TestGame.Game game = (TestGame.Game) TestGame.boot();
        Object session = game.field("aa", null);
        game.a(new bxq());
        keyboard(Keyboard.KEY_LSHIFT, Keyboard.KEY_RSHIFT);
        try {
            TestGame.tick(1);
        } finally {
            keyboard();
        }
        GuiAltManager screen = (GuiAltManager) game.m;

        screen.a('\r', Keyboard.KEY_RETURN);
        assertSame(session, game.field("aa", null));
        for (char c : "Al!ex_9".toCharArray()) {
            screen.a(c, 0);
        }
        screen.a('\b', Keyboard.KEY_BACK);
        screen.a('\r', Keyboard.KEY_RETURN);
        Field username = btw.class.getDeclaredField("username");
        username.setAccessible(true);
        assertEquals("Alex_", username.get(game.field("aa", null)));

        screen.a((char) 27, Keyboard.KEY_ESCAPE);
        assertTrue(game.m instanceof bxq);
    }
}
