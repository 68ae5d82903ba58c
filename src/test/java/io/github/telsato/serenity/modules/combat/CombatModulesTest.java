package io.github.telsato.serenity.modules.combat;

import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static io.github.telsato.serenity.modules.ModuleTesting.mouse;
import static io.github.telsato.serenity.modules.ModuleTesting.player;
import static io.github.telsato.serenity.modules.ModuleTesting.set;
import static io.github.telsato.serenity.modules.ModuleTesting.unplugMouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.util.CustomMouseOver;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.alq;
import unnamed.amj;
import unnamed.aty;
import unnamed.bsu;
import unnamed.dt;
import unnamed.id;
import unnamed.mg;
import unnamed.ml;
import unnamed.mm;
import unnamed.mv;

public class CombatModulesTest {

    /** Yaw from the player's spot (0.5, 0.5) to Alice's (2.5, -2.5), at the same height. */
    private static final float YAW_TO_ALICE = (float) Math.toDegrees(Math.atan2(-3, 2)) - 90;

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
        // It keeps the game it first saw, and each boot makes a new one.
        set(CustomMouseOver.class, "mc", mc);
    }

    @After
    public void unplug() {
        unplugMouse();
    }

    private List<String> sentSince(int from) {
        return TestGame.sent().subList(from, TestGame.sent().size()).stream().map(id::toString)
                .collect(Collectors.toList());
    }

    @Test
    public void aimAssistTurnsAThirdOfTheWayToThePlayerInSight() {
        enable(".aimassist");
        mc.h.y = YAW_TO_ALICE + 6;
        TestGame.tick(1);
        assertEquals(YAW_TO_ALICE + 6 * (1 - 0.33), mc.h.y, 0.01);
        assertEquals(0, mc.h.z, 0.0);

        // Out of the field of view (30 degrees) the target is dropped.
        mc.h.y = YAW_TO_ALICE + 40;
        TestGame.tick(1);
        assertEquals(YAW_TO_ALICE + 40, mc.h.y, 0.0);
    }

    @Test
    public void aimAssistWithTeamsOnAimsOnlyAtPlayersWithAnotherHelmet() {
        enable(".aimassist");
        TestGame.chat(".aimassist teams true");
        mc.h.bg.b[3] = new amj(alq.a(aty.b));
        player("Alice").bg.b[3] = new amj(alq.a(aty.b));
        mc.h.y = YAW_TO_ALICE + 6;
        TestGame.tick(1);
        assertEquals(YAW_TO_ALICE + 6, mc.h.y, 0.0);

        player("Alice").bg.b[3] = new amj(alq.a(aty.m));
        TestGame.tick(1);
        assertEquals(YAW_TO_ALICE + 6 * (1 - 0.33), mc.h.y, 0.01);
    }

    @Test
    public void autoClickerSwingsAndDigsWhileItsButtonIsHeldThenWaits() {
        enable(".autoclicker");
        TestGame.chat(".autoclicker base_delay 60000");
        mc.h.z = 90;
        mouse();
        TestGame.tick(1);
        assertTrue(TestGame.sent(mv.class).isEmpty());

        mouse(3);
        TestGame.tick(2);
        assertEquals(1, TestGame.sent(mv.class).size());
        assertEquals(1, TestGame.sent(ml.class).size());
        assertEquals(mm.a, last(ml.class).c());
        assertEquals(new dt(0, 63, 0), last(ml.class).a());
        // No random part: it clicks after the base delay alone
        TestGame.chat(".autoclicker random_delay 0");
        TestGame.chat(".autoclicker base_delay 0");
        TestGame.tick(1);
        assertEquals(2, TestGame.sent(mv.class).size());
    }

    @Test
    public void autoPotionMovesASplashHealingPotionToTheHotbarAndThrowsItDownwards() throws InterruptedException {
        enable(".autopotion");
        mc.h.bg.mainInventory[20] = new amj(alq.b(373), 1, 16389);
        TestGame.tick(1);
        assertEquals(0, TestGame.sent().size() - TestGame.sent(mg.class).size());

        set(mc.h, "health", 6.0F);
        int from = TestGame.sent().size();
        TestGame.tick(1);
        assertTrue(TestGame.output().contains("[window click] window 0 slot 20 button 0 mode 1"));
        assertEquals(70, last(mg.class).e(), 0.0);
        assertEquals(0, mc.h.z, 0.0);
        List<String> sent = sentSince(from);
        assertEquals("C09PacketHeldItemChange{slot=1}", sent.get(1));
        assertTrue(sent.get(2).startsWith("C08PacketPlayerBlockPlacement{position=(-1, -1, -1), direction=255, stack=1x373"));
        assertEquals("C09PacketHeldItemChange{slot=0}", sent.get(3));

        // Still low before the delay has passed: no throw; health back after it: no throw either
        set(mc.h, "health", 6.0F);
        from = TestGame.sent().size();
        TestGame.tick(1);
        assertTrue(sentSince(from).stream().noneMatch(packet -> packet.startsWith("C08")));
        set(mc.h, "health", 20.0F);
        Thread.sleep(150);
        from = TestGame.sent().size();
        TestGame.tick(1);
        assertTrue(sentSince(from).stream().noneMatch(packet -> packet.startsWith("C08")));
    }

    @Test
    public void bowAimbotAimsTheDrawnBowAtTheNearestAngleNonFriend() {
        enable(".bowaimbot");
        TestGame.chat(".friend add Bob");
        mc.h.bg.mainInventory[0] = new amj(alq.b(261));
        TestGame.tick(1);
        mg look = last(mg.class);
        assertTrue(look.h());
        assertEquals(YAW_TO_ALICE, look.d(), 0.01);
        // Alice's eyes are level with the player's: the flat launch angle is just above the horizon.
        assertTrue(look.e() < 0 && look.e() > -1);
        assertEquals(0, mc.h.y, 0.0);
        // The arrow leaves the shooter and reaches Alice in its second tick, plus the ping's one
        assertEquals(3, module(BowAimbot.class).getFutureTicks(player("Alice"), 1, 1));

        // With predict off it aims at where a walking target is, not where she will be
        TestGame.chat(".bowaimbot predict false");
        for (double x = 1.5; x <= 2.5; x += 0.5) {
            player("Alice").b(x, 64, -2.5);
            TestGame.tick(1);
        }
        assertEquals(YAW_TO_ALICE, last(mg.class).d(), 0.01);
    }
}
