package io.github.telsato.serenity.modules;

import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.game.BlockBBEvent;
import io.github.telsato.serenity.event.player.PlayerInsideOpaqueBlockEvent;
import io.github.telsato.serenity.event.player.PlayerPushOutOfBlocksEvent;
import io.github.telsato.synapse.EventManager;

import org.junit.Before;
import org.junit.Test;

import unnamed.aty;
import unnamed.bec;
import unnamed.brt;
import unnamed.bsu;
import unnamed.dt;
import unnamed.mg;

public class PhaseFreecamTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    /** The box the patched Block.addCollisionBoxesToList keeps for the player. */
    private brt collisionBox(int x, int y, int z) {
        dt pos = new dt(x, y, z);
        bec state = mc.f.p(pos);
        return EventManager.post(new BlockBBEvent(state.c(), pos, state.c().a(mc.f, pos, state))).getBoundingBox();
    }

    private static void assertPassesThroughBlocks() {
        assertTrue(EventManager.post(new PlayerPushOutOfBlocksEvent()).isCancelled());
        assertFalse(EventManager.post(new PlayerInsideOpaqueBlockEvent(true)).isInsideOpaqueBlock());
    }

    @Test
    public void phaseWalksThroughWallsButNotThroughTheFloor() {
        mc.f.setBlock(new dt(1, 64, 0), aty.b);
        enable(".phase");
        assertNull(collisionBox(1, 64, 0));
        assertNotNull(collisionBox(1, 63, 0));
        assertPassesThroughBlocks();
    }

    @Test
    public void freecamFliesFreeWhileTheBodyStays() {
        TestGame.tick(1);
        int moving = TestGame.sent(mg.class).size();
        enable(".freecam");
        mc.h.v = 1;
        mc.h.y = 45;
        TestGame.tick(2);
        assertEquals(moving, TestGame.sent(mg.class).size());
        assertTrue(mc.h.by.b);
        assertNull(collisionBox(0, 63, 0));
        assertPassesThroughBlocks();
        TestGame.chat(".freecam");
        assertEquals(0.5, mc.h.s, 0);
        assertEquals(0.5, mc.h.u, 0);
        assertEquals(0, mc.h.y, 0);
        assertFalse(mc.h.by.b);
        // Saved as on: off before the next run's first tick moves nothing, and on at that tick it flies
        enable(".freecam");
        mc = TestGame.boot(true);
        TestGame.chat(".freecam");
        assertEquals(0.5, mc.h.s, 0);
        enable(".freecam");
        mc = TestGame.boot(true);
        TestGame.tick(1);
        assertTrue(mc.h.by.b);
    }
}
