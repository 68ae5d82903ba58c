package io.github.telsato.serenity.commands;

import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.command.CommandManager;
import io.github.telsato.serenity.api.friend.FriendManager;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.event.game.KeyEvent;
import io.github.telsato.serenity.event.player.ChatSendEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.gui.click.GuiSerenity;
import io.github.telsato.serenity.modules.ModuleTesting;
import io.github.telsato.serenity.modules.backend.InternalMotionUpdateDispatcher;
import io.github.telsato.serenity.modules.exploits.Phase;
import io.github.telsato.serenity.modules.movement.Flight;
import io.github.telsato.serenity.modules.movement.Sprint;
import io.github.telsato.serenity.modules.player.Freecam;
import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.alq;
import unnamed.amj;
import unnamed.bsu;
import unnamed.bxq;
import unnamed.cee;
import unnamed.fn;
import unnamed.fv;
import unnamed.lu;
import unnamed.mh;

public class CommandsTest {

    private bsu mc;

    @Before
    public void boot() throws ReflectiveOperationException {
        mc = TestGame.boot();
        // The wrapper that resets the player's last reported motion after a packet sent outside the motion update
        // reaches the player's fields by names only the game has: here the motion dispatcher is off.
        listeners(module(InternalMotionUpdateDispatcher.class)).forEach(EventManager::unregister);
    }

    @SuppressWarnings("unchecked")
    private static List<Listener<?>> listeners(Module module) throws ReflectiveOperationException {
        return (List<Listener<?>>) get(Module.class, module, "listeners");
    }

    private static Object get(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** What the client printed for a chat line. */
    private static String answer(String line) {
        TestGame.output();
        TestGame.chat(line);
        return TestGame.output();
    }

    private static String positions(List<mh> packets) {
        return packets.stream().map(p -> p.a() + " " + p.b() + " " + p.c()).collect(Collectors.joining(", "));
    }

    /** A tag holding a list of one compound of the given names and ints or bytes. */
    private static fn listTag(String name, Object... entry) {
        fn compound = new fn();
        for (int i = 0; i < entry.length; i += 2) {
            if (entry[i + 1] instanceof Byte) {
                compound.a((String) entry[i], (byte) entry[i + 1]);
            } else {
                compound.a((String) entry[i], (int) entry[i + 1]);
            }
        }
        fv list = new fv();
        list.a(compound);
        fn tag = new fn();
        tag.a(name, list);
        return tag;
    }

    @Test
    public void friendAddsProtectsRemovesAndClears() {
        FriendManager friends = Serenity.getInstance().getFriendManager();
        assertEquals("[chat] Alice was added to your friends list.\n", answer(".friend add Alice"));
        assertEquals("[chat] Bob was added to your friends list and nameprotected.\n", answer(".friend add Bob Robert"));
        assertTrue(friends.friendsContain("Alice"));
        assertEquals("Robert met Alice", friends.applyProtection("Bob met Alice"));
        assertEquals("[chat] Bob was removed from your friends list.\n", answer(".friend del Bob"));
        assertFalse(friends.friendsContain("Bob"));
        assertEquals("Bob", friends.applyProtection("Bob"));
        assertEquals("[chat] Your friends list was cleared.\n", answer(".friend clear"));
        assertTrue(friends.getAllFriends().isEmpty());
    }

    @Test
    public void nameProtectMakesAProtectedFriendUntilTheAliasIsRemoved() {
        FriendManager friends = Serenity.getInstance().getFriendManager();
        assertEquals("[chat] 'Bob' was added to your name protections.\n", answer(".nameprotect add Bob Robert"));
        assertTrue(friends.friendsContain("Bob"));
        assertEquals("<Robert> hi", friends.applyProtection("<Bob> hi"));
        assertEquals("[chat] 'Robert' was removed from your name protections.\n", answer(".nameprotect del Robert"));
        assertEquals("<Bob> hi", friends.applyProtection("<Bob> hi"));
    }

    @Test
    public void aBoundKeyRunsItsCommandUntilUnboundAndRightShiftOpensTheGui() {
        assertEquals("[chat] Invalid key.\n", answer(".bind NOSUCHKEY flight"));
        assertEquals("[chat] The key 'J' is now bound to 'flight'.\n", answer(".bind j flight"));
        EventManager.post(new KeyEvent(Keyboard.KEY_J));
        assertTrue(module(Flight.class).isEnabled());
        assertEquals("[chat] The key 'J' is now unbound.\n", answer(".unbind J"));
        EventManager.post(new KeyEvent(Keyboard.KEY_J));
        assertTrue(module(Flight.class).isEnabled());
        EventManager.post(new KeyEvent(Keyboard.KEY_RSHIFT));
        assertTrue(mc.m instanceof GuiSerenity);
    }

    @Test
    public void toggleSwitchesTheNamedModule() {
        TestGame.chat(".toggle sprint");
        assertTrue(module(Sprint.class).isEnabled());
        TestGame.chat(".toggle Sprint");
        assertFalse(module(Sprint.class).isEnabled());
        assertEquals("[chat] Syntax:\n.toggle <module>\n", answer(".toggle nosuch"));
    }

    @Test
    public void aModulesCommandTogglesItAndSetsItsValues() {
        assertEquals("[chat] Flight is now enabled.\n", answer(".flight"));
        assertEquals("[chat] Flight speed is now 2.0.\n", answer(".flight SPEED 2"));
        assertEquals(2.0, module(Flight.class).getValues().get(0).getValue());
        assertEquals("[chat] Flight has no setting 'nosuch'.\n", answer(".flight nosuch 1"));
        // A branch of the module's own with one argument is not taken for a setting.
        assertEquals("[chat] Waypoint \"home\" added at 0 64 0.\n", answer(".waypoints add home"));
    }

    @Test
    public void vclipMovesThePlayerUpOrDown() {
        assertEquals("[chat] Teleported 3.0 blocks up.\n", answer(".vclip 3"));
        assertEquals(67, mc.h.t, 0);
        assertEquals("[chat] Teleported 1.5 blocks down.\n", answer(".vclip -1.5"));
        assertEquals(65.5, mc.h.t, 0);
    }

    @Test
    public void gotoTeleportsOverTheTopAndBackButNotInFreecam() {
        TestGame.chat(".goto xyz 3 70 -4");
        TestGame.chat(".goto prev");
        assertEquals("0.5 326.5 0.5, 3.5 326.5 -3.5, 3.5 70.5 -3.5, 3.5 320.0 -3.5, 0.5 320.0 0.5, 0.5 64.0 0.5",
                positions(TestGame.sent(mh.class)));
        TestGame.chat(".toggle Freecam");
        TestGame.chat(".goto xyz 3 70 -4");
        assertEquals(0.5, mc.h.s, 0);
        assertEquals(64, mc.h.t, 0);
        assertTrue(module(Freecam.class).isEnabled());
    }

    @Test
    public void hatPutsTheHeldOrAnItemOnTheHead() {
        TestGame.chat(".hat");
        TestGame.chat(".hat 25");
        assertEquals("[C10PacketCreativeInventoryAction{slot=5, stack=64x1}, "
                + "C10PacketCreativeInventoryAction{slot=5, stack=1x25}]", TestGame.sent().toString());
    }

    @Test
    public void moreFillsTheHeldStack() {
        mc.h.bz().b = 5;
        TestGame.chat(".more");
        assertEquals(64, mc.h.bz().b);
        assertEquals("[C10PacketCreativeInventoryAction{slot=36, stack=64x1}, C0DPacketCloseWindow{windowId=0}]",
                TestGame.sent().toString());
    }

    @Test
    public void enchantAddsToTheHeldItemOrStoresInABook() {
        assertTrue(answer(".enchant sharpness 5").contains("[chat] Enchanted your current item with sharpness 5.\n"));
        assertEquals(listTag("ench", "id", 16, "lvl", 5), mc.h.bz().o());
        mc.h.bg.mainInventory[0] = new amj(alq.b(403));
        TestGame.chat(".enchant Power 2");
        assertEquals(listTag("StoredEnchantments", "id", 48, "lvl", 2), mc.h.bz().o());
        assertEquals(2, TestGame.sent().stream().filter(p -> p.toString().contains("slot=36")).count());
        assertEquals("[chat] Invalid enchantment.\n", answer(".enchant nosuch 1"));
        mc.h.bg.mainInventory[0] = null;
        assertEquals("[chat] You are not holding an item.\n", answer(".enchant power 1"));
    }

    @Test
    public void potionGivesTheHeldPotionACustomEffect() {
        mc.h.bg.mainInventory[0] = new amj(alq.b(373));
        TestGame.chat(".potion Speed 2 30");
        assertEquals(listTag("CustomPotionEffects", "Id", (byte) 1, "Amplifier", 1, "Duration", 600), mc.h.bz().o());
        assertEquals("[C10PacketCreativeInventoryAction{slot=36, stack=1x373}]", TestGame.sent().toString());
        assertEquals("[chat] Invalid potion.\n", answer(".potion nosuch 1 1"));
    }

    @Test
    public void unloadSavesAndLeavesChatToTheServer() throws IOException {
        Flight flight = module(Flight.class);
        TestGame.chat(".friend add Alice");
        TestGame.chat(".unload");
        TestGame.chat(".flight");
        assertFalse(flight.isEnabled());
        assertEquals("[C01PacketChatMessage{message=.flight}]", TestGame.sent(lu.class).toString());
        assertTrue(FileUtils.readFileToString(new File(TestGame.serenityFolder(), "friends.json"),
                StandardCharsets.UTF_8).contains("\"Alice\""));
    }

    @Test
    public void setPredictionBufferSetsHowManyPositionsArePredictedFrom() {
        TestGame.chat(".setpredictionbuffer 3");
        assertEquals(3, Serenity.getInstance().getPredictionEngine().buffer);
        // Walking half a block a tick, she is half a block further in a tick
        for (double x = 1; x <= 2.5; x += 0.5) {
            ModuleTesting.player("Alice").b(x, 64, -2.5);
            EventManager.post(new PostMotionEvent());
        }
        assertEquals(3, Serenity.getInstance().getPredictionEngine().predictPlayerLocation(ModuleTesting.player("Alice"), 1).s,
                1e-9);
    }

    @Test
    public void suicideClipBuildsAFallThenDropsAndSetsHome() {
        TestGame.chat(".suicideclip 2");
        List<mh> packets = TestGame.sent(mh.class);
        assertEquals(125, packets.size());
        assertEquals(64.05, packets.get(1).b(), 1e-9);
        assertEquals(64, packets.get(2).b(), 0);
        assertTrue(packets.get(123).f() && !packets.get(122).f());
        assertEquals(66, packets.get(124).b(), 0);
        assertEquals("[C01PacketChatMessage{message=/sethome home}]", TestGame.sent(lu.class).toString());
    }

    @Test
    public void timerSpeedSetsTheGameTimer() {
        TestGame.chat(".timerspeed 2.5");
        assertEquals(2.5f, ((IMinecraft) mc).getTimer().d, 0);
        assertEquals("[chat] The game's timer speed is now 2.5.\n", TestGame.output());
    }

    @Test
    public void vphaseSinksLeavesTheWorldAndTurnsPhaseOff() {
        cee net = mc.h.a;
        TestGame.chat(".toggle Phase");
        TestGame.chat(".vphase");
        assertEquals("0.5 63.94 0.5, 0.5 63.94 0.5", positions(net.sent.stream().filter(mh.class::isInstance)
                .map(mh.class::cast).collect(Collectors.toList())));
        assertNull(mc.h);
        assertTrue(mc.m instanceof bxq);
        assertFalse(module(Phase.class).isEnabled());
    }

    @Test
    public void banEverybodyBansOnePlayerASecondButNotItselfOrFriends() throws ReflectiveOperationException {
        List<String> said = new ArrayList<>();
        // Held back here: the chat packet's wrapper writes its message by a name only the game has.
        EventManager.register(new Listener<ChatSendEvent>() {
            @Override
            public void call(ChatSendEvent event) {
                said.add(event.getMessage());
                event.setCancelled(true);
            }
        });
        TestGame.chat(".friend add Alice");
        TestGame.chat(".baneverybody");
        List<?> commands = (List<?>) get(CommandManager.class, Serenity.getInstance().getCommandManager(), "commands");
        Object time = get(BanEverybody.class, commands.stream().filter(BanEverybody.class::isInstance).findFirst().get(),
                "time");
        // Itself, then Alice, then less than a second later nothing, then Bob, then the end of the list.
        for (int i = 0; i < 5; i++) {
            if (i != 2) {
                ModuleTesting.set(time, "lastReset", 0L);
            }
            EventManager.post(new PreMotionEvent(0, 0));
            assertEquals(i < 3 ? 0 : 1, said.size());
        }
        assertEquals(Arrays.asList("/ban Bob"), said);
        // With nobody in the list it stops at once
        mc.t().d().clear();
        TestGame.chat(".baneverybody");
        ModuleTesting.set(time, "lastReset", 0L);
        EventManager.post(new PreMotionEvent(0, 0));
        assertEquals(1, said.size());
    }

    @Test
    public void wikipediaAnswersWithTheErrorWhenTheHostCantBeReached() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
        try {
            assertEquals("[chat] Connection refused\n", answer(".wikipedia Java"));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    @Test
    public void helpOpensThePageThroughLwjgl() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream console = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            TestGame.chat(".help");
        } finally {
            System.setErr(console);
        }
        // LWJGL has no natives here, so Sys.openURL fails and the command manager reports it.
        assertTrue(err.toString().contains(Help.class.getName()));
    }
}
