package io.github.telsato.serenity.util;

import unnamed.asy;
import unnamed.atr;
import unnamed.axl;
import unnamed.brt;
import unnamed.bru;
import unnamed.brw;
import unnamed.bsu;
import unnamed.cio;
import unnamed.dt;
import unnamed.ej;

/**
 * Blocks around the player: what is there, what the player stands in or on, and where to look to
 * hit a block.
 */
public class BlockHelper {

    /** The faces (down, up, north, south, west, east) and, at the same index, where each points. */
    private static final ej[] FACES = {ej.a, ej.b, ej.c, ej.d, ej.e, ej.f};
    /**
     * NORMALS[i] is the unit offset of FACES[i]; both arrays must keep the same order.
     */
    private static final int[][] NORMALS = {
            {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}
    };

    public static atr getBlock(int x, int y, int z) {
        return bsu.z().f.p(new dt(x, y, z)).c();
    }

    /**
     * The player stands on liquid: below the bottom of the player's box there is liquid and
     * nothing else but air.
     */
    public static boolean isOnLiquid() {
        brt box = bsu.z().h.aQ();
        // The box bottom lowered by 0.01, so a player standing exactly at y = 64.0 tests the
        // blocks at y = 63.
        int y = (int) Math.floor(box.b - 0.01D);
        boolean onLiquid = false;
        // The bounds are inclusive, so a box edge lying exactly on a block boundary also takes in
        // the block beyond it.
        for (int x = (int) Math.floor(box.a); x <= (int) Math.floor(box.d); x++) {
            for (int z = (int) Math.floor(box.c); z <= (int) Math.floor(box.f); z++) {
                atr block = getBlock(x, y, z);
                if (block instanceof axl) {
                    onLiquid = true;
                } else if (!(block instanceof asy)) {
                    // Any block that is neither axl nor asy ends the check at once. A layer of asy
                    // alone also gives false.
                    return false;
                }
            }
        }
        return onLiquid;
    }

    /**
     * The player's box touches a liquid block.
     */
    public static boolean isInLiquid() {
        brt box = bsu.z().h.aQ();
        for (int x = (int) Math.floor(box.a); x <= (int) Math.floor(box.d); x++) {
            for (int y = (int) Math.floor(box.b); y <= (int) Math.floor(box.e); y++) {
                for (int z = (int) Math.floor(box.c); z <= (int) Math.floor(box.f); z++) {
                    if (getBlock(x, y, z) instanceof axl) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Nothing but the block itself is in the way from the player's eyes to the block's centre.
     */
    public static boolean canSeeBlock(int x, int y, int z) {
        // A null hit means nothing lies between the eyes and the centre.
        bru hit = bsu.z().f.a(getEyes(), new brw(x + 0.5D, y + 0.5D, z + 0.5D), false, true, false);
        if (hit == null) {
            return true;
        }
        dt pos = hit.a();
        // A hit on any other block means something is in the way.
        return pos.n() == x && pos.o() == y && pos.p() == z;
    }

    /**
     * The face of the block to hit or click: of the faces that point towards the player's eyes
     * and have air or liquid in front of them, the one whose centre is nearest the eyes; null when
     * there is none.
     */
    public static ej getFacing(dt pos) {
        brw eyes = getEyes();
        ej facing = null;
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i < FACES.length; i++) {
            int[] normal = NORMALS[i];
            // Measured from the face centre, which is the block centre moved half a unit along the
            // normal. For a block at y = 64, the up face has its centre at y = 65.0.
            double dx = eyes.a - (pos.n() + 0.5D + normal[0] * 0.5D);
            double dy = eyes.b - (pos.o() + 0.5D + normal[1] * 0.5D);
            double dz = eyes.c - (pos.p() + 0.5D + normal[2] * 0.5D);
            // The eyes must be in front of the face, outside the block.
            if (dx * normal[0] + dy * normal[1] + dz * normal[2] <= 0) {
                continue;
            }
            atr neighbour = getBlock(pos.n() + normal[0], pos.o() + normal[1], pos.p() + normal[2]);
            // A face with any other block in front of it is covered and cannot be used.
            if (!(neighbour instanceof asy) && !(neighbour instanceof axl)) {
                continue;
            }
            // The squared distance is enough to compare faces, so no square root is taken.
            double distance = dx * dx + dy * dy + dz * dz;
            // Strict less-than: on a tie, the face that comes earlier in FACES wins.
            if (distance < nearest) {
                nearest = distance;
                facing = FACES[i];
            }
        }
        return facing;
    }

    /**
     * {yaw, pitch} from the player's eyes to the centre of the given face of the block, or to the
     * block's centre when the face is null.
     */
    public static float[] getFacingRotations(int x, int y, int z, ej face) {
        double targetX = x + 0.5D;
        double targetY = y + 0.5D;
        double targetZ = z + 0.5D;
        // A null face, or one not in FACES, leaves the target at the block centre.
        for (int i = 0; i < FACES.length; i++) {
            if (face == FACES[i]) {
                targetX += NORMALS[i][0] * 0.5D;
                targetY += NORMALS[i][1] * 0.5D;
                targetZ += NORMALS[i][2] * 0.5D;
            }
        }
        return EntityHelper.getAnglesToPosition(bsu.z().h, targetX, targetY, targetZ);
    }

    private static brw getEyes() {
        cio player = bsu.z().h;
        return new brw(player.s, player.t + player.aR(), player.u);
    }
}
