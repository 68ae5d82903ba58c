package io.github.telsato.serenity.modules.movement;

import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.api.value.Value;
import io.github.telsato.serenity.event.game.BlockBBEvent;
import io.github.telsato.serenity.event.player.MovementInputEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.synapse.EventManager;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.aty;
import unnamed.bec;
import unnamed.brt;
import unnamed.bsr;
import unnamed.bsu;
import unnamed.cio;
import unnamed.dt;
import unnamed.kd;
import unnamed.mg;
import unnamed.mh;
import unnamed.mn;
import unnamed.mo;

public class MovementModulesTest {

    private static final int FORWARD = 17;
    private static final int LEFT = 30;

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    @After
    public void releaseKeys() {
        bsr.a(FORWARD, false);
        bsr.a(LEFT, false);
    }

    /** The box the patched Block.addCollisionBoxesToList keeps for the player. */
    private static brt collisionBox(int x, int y, int z) {
        dt pos = new dt(x, y, z);
        bec state = TestGame.mc.f.p(pos);
        return EventManager.post(new BlockBBEvent(state.c(), pos, state.c().a(TestGame.mc.f, pos, state))).getBoundingBox();
    }

    @Test
    public void dolphinSwimsUpAndTreadsWater() {
        mc.h.b(4.5, 63.2, 4.5);
        enable(".dolphin");
        // Posted alone: Dolphin's ground flag goes into the moving packet by reflection, under an MCP name here.
        EventManager.post(new PreMotionEvent(0, 0));
        assertEquals(0.1, mc.h.w, 0);
        assertEquals(63.9999, collisionBox(4, 63, 4).e, 1e-9);
    }

    @Test
    public void flightFliesAndKeepsFlyingWhenTheServerSaysOtherwise() {
        enable(".flight");
        TestGame.tick(1);
        assertTrue(mc.h.by.b);
        TestGame.receive(new kd());
        assertTrue(TestGame.output().contains("[receive] S39PacketPlayerAbilities{flying=true}"));
        TestGame.chat(".flight");
        assertFalse(mc.h.by.b);
    }

    @Test
    public void glideHoldsTheHeightAndLands() {
        mc.h.C = false;
        mc.h.w = -0.5;
        enable(".glide");
        TestGame.tick(1);
        assertEquals(64, mc.h.t, 0);
        assertTrue(mc.h.C);
    }

    @Test
    public void jesusStandsOnWaterLiftingOffTheGroundEveryOtherTick() {
        mc.h.b(4.5, 64, 4.5);
        enable(".jesus");
        TestGame.tick(4);
        assertEquals(Arrays.asList(true, false, true, false),
                TestGame.sent(mg.class).stream().map(mg::f).collect(Collectors.toList()));
        assertEquals(64, mc.h.t, 0);
        assertTrue(mc.h.C);
        assertEquals(63.9999, collisionBox(4, 63, 4).e, 1e-9);
        // Sprinting, it stops sprinting for each moving packet, unless lava_sprinting is off
        mc.h.d(true);
        TestGame.tick(1);
        assertEquals(Arrays.asList(mo.e, mo.d), TestGame.sent(mn.class).stream().map(mn::b).collect(Collectors.toList()));
        TestGame.chat(".jesus lava_sprinting false");
        TestGame.tick(2);
        assertEquals(2, TestGame.sent(mn.class).size());
    }

    @Test
    public void noSlowdownUndoesTheSlowdownOfUsingAnItem() {
        // The stand-in's player never uses an item.
        mc.h = new cio(mc.f, new GameProfile(UUID.randomUUID(), "Player"), mc.h.a) {
            @Override
            public boolean bR() {
                return true;
            }
        };
        enable(".noslowdown");
        mc.h.b.b = 1.0F;
        EventManager.post(new MovementInputEvent(mc.h.b));
        // The game then multiplies it by 0.2.
        assertEquals(5.0F, mc.h.b.b, 1e-5F);
    }

    @Test
    public void speedBhopIsTheModeOnAFreshStart() {
        mc.h.C = false;
        enable(".speed");
        bsr.a(FORWARD, true);
        TestGame.tick(2);
        assertEquals(0.5 + 2 * 0.2873, mc.h.u, 1e-9);
    }

    @Test
    public void speedYportLiftsAndBoostsInTurns() {
        TestGame.chat(".speed timer false");
        TestGame.chat(".speed mode yport");
        enable(".speed");
        bsr.a(FORWARD, true);
        mc.h.x = 0.2;
        TestGame.tick(1);
        assertEquals(0.2 * 0.91 * 3.3, mc.h.x, 1e-9);
        TestGame.tick(1);
        assertEquals(64.4, last(mh.class).b(), 1e-9);
        assertEquals(64, mc.h.t, 1e-9);
        assertEquals(0.2 * 0.91 * 3.3 * 0.91 / 1.5, mc.h.x, 1e-9);
        // Saved as on, it is on again in the next run, with its values
        TestGame.boot(true);
        assertEquals(Arrays.asList(false, "yport"),
                module(Speed.class).getValues().stream().map(Value::getValue).collect(Collectors.toList()));
    }

    @Test
    public void sprintSprintsWhileWalkingForward() {
        enable(".sprint");
        TestGame.tick(1);
        assertFalse(mc.h.ax());
        bsr.a(FORWARD, true);
        TestGame.tick(1);
        assertTrue(mc.h.ax());
    }

    @Test
    public void stepSendsTheClimbInBetweenThenSlowsTheTimer() {
        enable(".step");
        TestGame.tick(1);
        assertEquals(1.0F, mc.h.S, 0);
        mc.h.a(mc.h.aQ().c(0, 1, 0));
        TestGame.tick(3);
        List<mh> moves = TestGame.sent(mh.class);
        assertEquals(64.41, moves.get(moves.size() - 3).b(), 1e-9);
        assertEquals(64.75, moves.get(moves.size() - 2).b(), 1e-9);
        assertEquals(0.45F, ((IMinecraft) mc).getTimer().d, 0);
        TestGame.tick(1);
        assertEquals(1.0F, ((IMinecraft) mc).getTimer().d, 0);
        // Turned off while the timer is slowed, it puts it back
        mc.h.a(mc.h.aQ().c(0, 1, 0));
        TestGame.tick(3);
        TestGame.chat(".step");
        assertEquals(1.0F, ((IMinecraft) mc).getTimer().d, 0);
    }

    @Test
    public void strafeTurnsTheMotionToTheKeysHeld() {
        enable(".strafe");
        mc.h.x = 0.2;
        bsr.a(LEFT, true);
        TestGame.tick(1);
        assertEquals(0.7, mc.h.s, 1e-6);
        assertEquals(0.5, mc.h.u, 1e-6);
    }

    @Test
    public void terrainMakesIceGripOffLiquid() {
        enable(".terrain");
        TestGame.tick(1);
        assertEquals(0.4F, aty.aI.K, 0);
        assertEquals(0.4F, aty.cB.K, 0);
        mc.h.b(4.5, 64, 4.5);
        TestGame.tick(1);
        assertEquals(0.98F, aty.aI.K, 0);
        mc.h.b(0.5, 64, 0.5);
        TestGame.tick(1);
        TestGame.chat(".terrain");
        assertEquals(0.98F, aty.cB.K, 0);
    }
}
