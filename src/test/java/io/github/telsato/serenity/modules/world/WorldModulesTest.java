package io.github.telsato.serenity.modules.world;

import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.player.BlockDiggingEvent;
import io.github.telsato.synapse.EventManager;

import org.junit.Before;
import org.junit.Test;

import unnamed.aty;
import unnamed.bsu;
import unnamed.dt;
import unnamed.ej;
import unnamed.mi;
import unnamed.ml;
import unnamed.mm;
import unnamed.mx;

public class WorldModulesTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    /**
     * A tick for Nuker and Smasher, which end it reading Speedmine's block damage by reflection, under an MCP
     * name here.
     */
    private static void tickUpToSpeedmine() {
        try {
            TestGame.tick(1);
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof NoSuchFieldException);
        }
    }

    private static long digs(mm action) {
        return TestGame.sent(ml.class).stream().filter(packet -> packet.c() == action).count();
    }

    @Test
    public void nukerDigsTheNearestFloorBlockLookingAtItsTop() {
        mc.h.b(-5.2, 64, -5.5);
        enable(".nuker");
        tickUpToSpeedmine();
        mi look = last(mi.class);
        assertEquals(-90, look.d(), 1e-4);
        assertEquals(Math.toDegrees(Math.atan2(1.62, 0.7)), look.e(), 1e-4);
        assertEquals(0, mc.h.y, 0);
        ml dig = last(ml.class);
        assertEquals(mm.a, dig.c());
        assertEquals(new dt(-5, 63, -6), dig.a());
    }

    @Test
    public void scaffoldPlacesABlockAgainstTheFloorEdge() throws InterruptedException {
        mc.h.b(9.3, 64, 0.5);
        enable(".scaffold");
        TestGame.tick(1);
        assertEquals(90, last(mi.class).d(), 1e-4);
        assertEquals(aty.b, mc.f.p(new dt(9, 63, 0)).c());
        assertEquals(63, mc.h.bz().b);
        assertEquals(1, TestGame.sent(mx.class).size());
        // The next block waits 75 ms
        mc.h.b(10.3, 64, 0.5);
        TestGame.tick(1);
        assertEquals(1, TestGame.sent(mx.class).size());
        Thread.sleep(80);
        TestGame.tick(1);
        assertEquals(2, TestGame.sent(mx.class).size());
    }

    @Test
    public void civBreakBreaksAgainWhileTheBlockComesBack() {
        dt pos = new dt(1, 63, 0);
        enable(".civbreak");
        mc.t().a(new ml(mm.c, pos, ej.b));
        TestGame.tick(2);
        assertEquals(3, digs(mm.c));
        mc.f.setBlock(pos, aty.a);
        TestGame.tick(1);
        assertEquals(3, digs(mm.c));
    }

    @Test
    public void smasherHitsTheInstantlyBrokenBlockInReach() {
        mc.f.setBlock(new dt(1, 64, 0), aty.g);
        enable(".smasher");
        tickUpToSpeedmine();
        assertEquals(new dt(1, 64, 0), last(ml.class).a());
    }

    @Test
    public void speedmineCapsTheHitDelay() {
        enable(".speedmine");
        dt pos = new dt(1, 63, 0);
        mc.c.g = 5;
        // As the patched onPlayerDamageBlock: the event's delay replaces the game's before it digs.
        mc.c.g = EventManager.post(new BlockDiggingEvent(pos, ej.b, mc.c.g)).getHitDelay();
        mc.c.c(pos, ej.b);
        assertEquals(1, digs(mm.a));
        TestGame.chat(".speedmine delay 2");
        assertEquals(2, EventManager.post(new BlockDiggingEvent(pos, ej.b, 5)).getHitDelay());
        assertEquals(1, EventManager.post(new BlockDiggingEvent(pos, ej.b, 1)).getHitDelay());
    }
}
