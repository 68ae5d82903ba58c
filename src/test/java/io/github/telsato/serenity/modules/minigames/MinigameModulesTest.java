package io.github.telsato.serenity.modules.minigames;

import static io.github.telsato.serenity.modules.ModuleTesting.assertReachesGl;
import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static io.github.telsato.serenity.modules.ModuleTesting.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.render.Render3DEvent;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import unnamed.adi;
import unnamed.alq;
import unnamed.amj;
import unnamed.aty;
import unnamed.bsu;
import unnamed.id;
import unnamed.mg;
import unnamed.mn;
import unnamed.mo;
import unnamed.mv;
import unnamed.mx;

public class MinigameModulesTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    @Test
    public void footballRunsBehindTheBallAndLooksAtTheGoal() {
        adi ball = new adi(mc.f);
        ball.b(0.5, 64, 5.5);
        amj[] equipment = new amj[5];
        equipment[4] = new amj(alq.a(aty.g));
        set(ball, "equipment", equipment);
        mc.f.f.add(ball);
        enable(".football");
        TestGame.tick(1);

        // No team colour: the goal is at (-40, 16, 0); the player stands half a block behind the ball from it.
        double toGoalX = -40.5, toGoalY = 16 - 64 - 1.62, toGoalZ = -0.5;
        mg look = last(mg.class);
        assertEquals(Math.toDegrees(Math.atan2(toGoalZ, toGoalX)) - 90 + 360, look.d(), 0.01);
        assertEquals(-Math.toDegrees(Math.atan2(toGoalY, Math.hypot(toGoalX, toGoalZ))) - 15, look.e(), 0.01);
        assertTrue(mc.h.ax());
        assertTrue(mc.h.x > 2.7 && mc.h.v > 0.1 && mc.h.w == 0);
        assertEquals(1, TestGame.sent(mv.class).size());
    }

    @Test
    public void quakeAuraShootsTheNearestPlayerThenPauses() {
        mc.h.bg.mainInventory[0] = new amj(alq.b(290));
        enable(".quakeaura");
        TestGame.chat(".quakeaura pause 60000");
        TestGame.tick(1);
        assertEquals(1, TestGame.sent(mx.class).size());
        assertEquals(Math.toDegrees(Math.atan2(-3, 2)) - 90, last(mg.class).d(), 0.01);

        TestGame.tick(1);
        assertEquals(1, TestGame.sent(mx.class).size());
    }

    @Test
    public void quakeAuraSwitchesToTheNextPlayerAndKeepsToItsFieldOfView() {
        mc.h.bg.mainInventory[0] = new amj(alq.b(290));
        enable(".quakeaura");
        TestGame.chat(".quakeaura pause 0");
        TestGame.tick(2);
        assertEquals(Math.toDegrees(Math.atan2(-2, -4)) - 90 + 360, last(mg.class).d(), 0.01);

        // Facing Bob, with a field of view that leaves Alice out.
        TestGame.chat(".quakeaura fov 30");
        mc.h.y = last(mg.class).d();
        mc.h.z = 10;
        TestGame.tick(1);
        assertEquals(3, TestGame.sent(mx.class).size());
        TestGame.chat(".friend add Bob");
        TestGame.tick(1);
        assertEquals(3, TestGame.sent(mx.class).size());
    }

    @Test
    public void teamEspDrawsAFrame() {
        enable(".teamesp");
        assertReachesGl(module(TeamESP.class), new Render3DEvent(1));
    }

    @Test
    public void wynnCraftHoldsBackStartSprintingOnly() {
        enable(".wynncraft");
        mc.t().a(new mn(mc.h, mo.d));
        mc.t().a(new mn(mc.h, mo.e));
        assertEquals("[C0BPacketEntityAction{entity=Player, action=STOP_SPRINTING}]",
                TestGame.sent(mn.class).stream().map(id::toString).collect(Collectors.toList()).toString());
    }
}
