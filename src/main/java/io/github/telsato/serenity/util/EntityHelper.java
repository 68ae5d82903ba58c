package io.github.telsato.serenity.util;

import unnamed.wv;

/**
 * Rotations from an entity's eyes. Each result is {yaw, pitch} in degrees as the game uses them:
 * yaw 0 looks along +z and grows towards -x, pitch 90 looks straight down; yaw is within -180..180.
 */
public class EntityHelper {

    /**
     * The rotation that looks from the eyes of one entity at the eyes of another.
     */
    public static float[] getTargetAngles(wv from, wv target) {
        return getAnglesToPosition(from, target.s, target.t + target.aR(), target.u);
    }

    /**
     * The rotation that looks from the entity's eyes at the given point.
     */
    public static float[] getAnglesToPosition(wv from, double x, double y, double z) {
        double deltaX = x - from.s;
        double deltaY = y - (from.t + from.aR());
        double deltaZ = z - from.u;
        double distanceXZ = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // atan2 measures from +x, so subtracting 90 makes +z come out as 0: atan2(1, 0) = 90,
        // minus 90 = 0.
        float yaw = (float) Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0F;
        // Negated, so a point above the eyes gives a negative pitch.
        float pitch = (float) -Math.toDegrees(Math.atan2(deltaY, distanceXZ));
        // The result is in -270..90; adding 360 to values below -180 brings them into -180..180.
        if (yaw < -180.0F) {
            yaw += 360.0F;
        }
        return new float[]{yaw, pitch};
    }
}
