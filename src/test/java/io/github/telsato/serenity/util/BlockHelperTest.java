/*
 * Places blocks through mc.f.setBlock and passes new coordinates to mc.h.b, then checks what
 * BlockHelper reports for facing, line of sight and liquid.
 */
package io.github.telsato.serenity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;

import org.junit.Before;
import org.junit.Test;

import unnamed.aty;
import unnamed.bsu;
import unnamed.dt;
import unnamed.ej;

public class BlockHelperTest {

    private bsu mc;

    @Before
    public void boot() {
        mc = TestGame.boot();
    }

    @Test
    public void facingIsTheNearestOpenFaceTowardsTheEyesAndSightStopsAtBlocks() {
        dt pos = new dt(2, 64, 0);
        mc.f.setBlock(pos, aty.b);
        // With only this block placed, the face is ej.e and the block is in sight.
        assertEquals(ej.e, BlockHelper.getFacing(pos));
        assertTrue(BlockHelper.canSeeBlock(2, 64, 0));
        mc.f.setBlock(new dt(1, 64, 0), aty.b);
        // Covering the side toward x 1 changes the face to ej.b and also cuts the line of sight,
        // so that side was both the first choice and on the path from the eyes.
        assertEquals(ej.b, BlockHelper.getFacing(pos));
        assertFalse(BlockHelper.canSeeBlock(2, 64, 0));
        mc.f.setBlock(new dt(2, 65, 0), aty.b);
        // Once the top is covered as well, no face qualifies and getFacing returns null rather
        // than a face.
        assertNull(BlockHelper.getFacing(pos));
    }

    @Test
    public void onLiquidNeedsOnlyLiquidAndAirBelowAndInLiquidAnyLiquidAround() {
        mc.h.b(3.0, 64, 4.5);
        // Only x differs from the next check: at x 3.0 the position must not count as on liquid,
        // at x 4.5 it must.
        assertFalse(BlockHelper.isOnLiquid());
        mc.h.b(4.5, 64, 4.5);
        assertTrue(BlockHelper.isOnLiquid());
        assertFalse(BlockHelper.isInLiquid());
        mc.h.b(20.5, 64, 20.5);
        // Far off at x 20.5 and z 20.5 it is false again.
        assertFalse(BlockHelper.isOnLiquid());
        mc.h.b(3.0, 63.5, 4.5);
        // Lowered to y 63.5, the x 3.0 position that was not on liquid counts as in liquid.
        assertTrue(BlockHelper.isInLiquid());
    }
}
