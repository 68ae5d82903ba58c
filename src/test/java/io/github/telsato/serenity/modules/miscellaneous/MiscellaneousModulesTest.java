package io.github.telsato.serenity.modules.miscellaneous;

import static io.github.telsato.serenity.modules.ModuleTesting.draw;
import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static io.github.telsato.serenity.modules.ModuleTesting.mouse;
import static io.github.telsato.serenity.modules.ModuleTesting.player;
import static io.github.telsato.serenity.modules.ModuleTesting.set;
import static io.github.telsato.serenity.modules.ModuleTesting.unplugMouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.player.ChatSendEvent;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.synapse.EventManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.bru;
import unnamed.bsu;
import unnamed.id;
import unnamed.ko;
import unnamed.mg;
import unnamed.mn;
import unnamed.mq;

public class MiscellaneousModulesTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    @After
    public void unplug() {
        unplugMouse();
    }

    private static List<String> sent(Class<? extends id> type) {
        return TestGame.sent(type).stream().map(id::toString).collect(Collectors.toList());
    }

    @Test
    public void autoKeybindHoldsAChosenKeyUntilItIsUnchosen() {
        enable(".autokeybind");
        TestGame.chat(".autokeybind key.forward true");
        TestGame.tick(1);
        assertTrue(mc.t.U.d());
        assertTrue(mc.t.U.f());
        assertFalse(mc.t.Y.d());

        TestGame.chat(".autokeybind key.forward false");
        assertFalse(mc.t.U.d());

        // Let go once its condition no longer holds (drop: every 4th tick), and when the module is turned off
        TestGame.chat(".autokeybind drop true");
        TestGame.chat(".autokeybind key.forward true");
        mc.h.W = 3;
        TestGame.tick(1);
        assertTrue(mc.t.ac.d());
        TestGame.tick(1);
        assertFalse(mc.t.ac.d());
        TestGame.chat(".autokeybind");
        assertFalse(mc.t.U.d());
    }

    @Test
    public void dashNamesExpandsTheProtectionsOfListedPlayers() {
        TestGame.chat(".friend add Bob Robert");
        TestGame.chat(".friend add Carol Carl");
        // The chat packet's message is then set by reflection name, which works only in the game.
        assertEquals("hi Bob and -Carl", EventManager.post(new ChatSendEvent("hi -robert and -Carl")).getMessage());
    }

    @Test
    public void derpSendsRandomLooksAndSneaksEveryOtherTick() {
        enable(".derp");
        TestGame.tick(2);
        assertEquals("[START_SNEAKING, STOP_SNEAKING, START_SNEAKING, STOP_SNEAKING, START_SNEAKING]",
                TestGame.sent(mn.class).stream().map(mn::b).collect(Collectors.toList()).toString());
        for (mg look : TestGame.sent(mg.class)) {
            assertTrue(look.h() && look.d() >= -180 && look.d() < 180 && look.e() >= -90 && look.e() < 90);
        }
        assertEquals(0, mc.h.y, 0.0);
    }

    @Test
    public void heavenLiftsTheDeadPlayer() {
        enable(".heaven");
        TestGame.tick(2);
        assertEquals(64, mc.h.t, 0.0);

        set(mc.h, "health", 0.0F);
        TestGame.tick(2);
        assertEquals(64.75, mc.h.t, 1e-9);
    }

    @Test
    public void middleClickFriendsTogglesThePlayerUnderTheCursorOncePerClick() {
        enable(".middleclickfriends");
        MiddleClickFriends module = module(MiddleClickFriends.class);
        mc.s = new bru(player("Alice"));
        mouse(2);
        draw(module, new Render3DEvent(1));
        draw(module, new Render3DEvent(1));
        assertTrue(Serenity.getInstance().getFriendManager().friendsContain("Alice"));

        mouse();
        draw(module, new Render3DEvent(1));
        mouse(2);
        draw(module, new Render3DEvent(1));
        assertFalse(Serenity.getInstance().getFriendManager().friendsContain("Alice"));
    }

    @Test
    public void resourceSpoofAnswersAResourcePackAsLoadedAndDropsIt() {
        enable(".resourcespoof");
        ko request = new ko();
        set(request, "hash", "abc");
        TestGame.receive(request);
        assertFalse(TestGame.output().contains("[receive]"));
        assertEquals("[C19PacketResourcePackStatus{hash=abc, status=ACCEPTED}, "
                + "C19PacketResourcePackStatus{hash=abc, status=SUCCESSFULLY_LOADED}]", sent(mq.class).toString());
    }
}
