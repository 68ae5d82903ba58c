package io.github.telsato.serenity.modules.render;

import static io.github.telsato.serenity.modules.ModuleTesting.assertReachesGl;
import static io.github.telsato.serenity.modules.ModuleTesting.enable;
import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static io.github.telsato.serenity.modules.ModuleTesting.module;
import static io.github.telsato.serenity.modules.ModuleTesting.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.render.PostRenderNameTagsEvent;
import io.github.telsato.serenity.event.render.PreRenderNameTagsEvent;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.serenity.event.render.RenderBoxesEvent;
import io.github.telsato.serenity.modules.backend.Predictor;
import io.github.telsato.synapse.EventManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;

import unnamed.adi;
import unnamed.ahd;
import unnamed.bsu;
import unnamed.mh;
import unnamed.wp;

public class RenderModulesTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    /** Posts a frame's event that ends in a GL call here. */
    private static void postUpToGl(Object event) {
        try {
            EventManager.post(event);
            fail("drew nothing");
        } catch (LinkageError expected) {
            // no GL context
        }
    }

    @Test
    public void brightnessRaisesTheGammaAndKeepsNightVisionUntilTurnedOff() {
        enable(".brightness");
        TestGame.chat(".brightness effect true");
        TestGame.tick(1);
        assertEquals(1000, mc.t.aE, 0.0);
        assertTrue(Serenity.fullbright);
        assertTrue(mc.h.a(wp.r));

        TestGame.chat(".brightness");
        assertEquals(0, mc.t.aE, 0.0);
        assertFalse(Serenity.fullbright);
        assertFalse(mc.h.a(wp.r));
    }

    @Test
    public void chunkBordersDrawAFrame() {
        enable(".chunkborders");
        assertReachesGl(module(ChunkBorders.class), new Render3DEvent(1));
    }

    @Test
    public void nameTagsHidePlayersTagsUnlessTheDefaultTagsAreWantedUnsneaked() {
        enable(".nametags");
        ahd alice = player("Alice");
        assertTrue(EventManager.post(new PreRenderNameTagsEvent(alice)).isCancelled());
        assertFalse(EventManager.post(new PreRenderNameTagsEvent(new adi(mc.f))).isCancelled());
        assertReachesGl(module(NameTags.class), new Render3DEvent(1));

        TestGame.chat(".nametags default true");
        alice.c(true);
        postUpToGl(new PreRenderNameTagsEvent(alice));
        assertFalse(alice.aw());
        postUpToGl(new PostRenderNameTagsEvent(alice));
        assertTrue(alice.aw());
    }

    @Test
    public void waypointsAreKeptInTheirFileAndGotoReachesThem() throws IOException {
        File file = new File(TestGame.serenityFolder(), "waypoints.json");
        TestGame.chat(".waypoints add home");
        assertTrue(TestGame.output().contains("[chat] Waypoint \"home\" added at 0 64 0."));
        assertTrue(FileUtils.readFileToString(file, StandardCharsets.UTF_8).contains("\"name\": \"home\""));

        TestGame.chat(".reload");
        TestGame.chat(".vclip 5");
        TestGame.chat(".goto waypoint home");
        // The teleport's first step rises to 256 above home; the player wrapper (reflection by name, game only)
        // stops it there in unit tests.
        assertEquals(64 + 256, last(mh.class).b(), 0.0);

        enable(".waypoints");
        assertReachesGl(module(Waypoints.class), new RenderBoxesEvent(0, 0, 0, 1));

        TestGame.chat(".waypoints del home");
        TestGame.chat(".waypoints del home");
        assertTrue(TestGame.output().contains("[chat] Waypoint \"home\" removed.\n[chat] No waypoint named \"home\"."));
        assertFalse(FileUtils.readFileToString(file, StandardCharsets.UTF_8).contains("home"));
    }

    @Test
    public void predictorSwitchedOnDrawsAFrame() {
        TestGame.chat(".toggle Predictor");
        assertReachesGl(module(Predictor.class), new Render3DEvent(1));
    }
}
