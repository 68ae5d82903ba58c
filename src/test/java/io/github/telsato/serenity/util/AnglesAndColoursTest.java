/*
 * Checks the yaw and pitch EntityHelper gives from an entity to a point, and how
 * ColourUtilities.blend weighs its two colours.
 */
package io.github.telsato.serenity.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;

import java.awt.Color;
import java.util.UUID;

import org.junit.Test;

import unnamed.cip;
import unnamed.wv;

public class AnglesAndColoursTest {

    @Test
    public void anglesGrowFromPlusZTowardsMinusXWrappingPastMinus180AndPitchDownwards() {
        wv from = new cip(null, new GameProfile(UUID.randomUUID(), "A"));
        float eyes = from.aR();
        assertArrayEquals(new float[]{0, 0}, EntityHelper.getAnglesToPosition(from, 0, eyes, 5), 1e-4f);
        // For an entity at x 0 and z 0, the point (-1, -1) lies half-way between -x (yaw 90) and
        // -z (180), giving 135; a drop of √2 over a horizontal √2 gives pitch 45.
        assertArrayEquals(new float[]{135, 45}, EntityHelper.getAnglesToPosition(from, -1, eyes - Math.sqrt(2), -1), 1e-4f);
    }

    @Test
    public void blendWeighsTheFirstColourByTheRatio() {
        // Each channel is first·0.25 + second·0.75, rounded: red 63.75 gives 64, blue 191.25 gives
        // 191, alpha 63.75 + 41.25 gives 105.
        assertEquals(new Color(64, 0, 191, 105),
                ColourUtilities.blend(new Color(255, 0, 0, 255), new Color(0, 0, 255, 55), 0.25f));
    }
}
