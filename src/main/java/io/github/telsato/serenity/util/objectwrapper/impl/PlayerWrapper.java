package io.github.telsato.serenity.util.objectwrapper.impl;

import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable.Fields;
import io.github.telsato.serenity.util.GroovyUtilities;

import unnamed.cio;

/**
 * Reaches the player's private record of what the last motion update told the server.
 */
public class PlayerWrapper {

    private final cio player;

    public PlayerWrapper(cio player) {
        this.player = player;
    }

    /**
     * Makes the last reported position and rotation differ from any real ones, so the next motion
     * update sends both again.
     */
    public void invalidateServerMotion() {
        GroovyUtilities.setField(player, Fields.lastReportedPosX.getRuntimeName(), Double.MAX_VALUE);
        GroovyUtilities.setField(player, Fields.lastReportedPosY.getRuntimeName(), Double.MAX_VALUE);
        GroovyUtilities.setField(player, Fields.lastReportedPosZ.getRuntimeName(), Double.MAX_VALUE);
        GroovyUtilities.setField(player, Fields.lastReportedYaw.getRuntimeName(), Float.MAX_VALUE);
        GroovyUtilities.setField(player, Fields.lastReportedPitch.getRuntimeName(), Float.MAX_VALUE);
    }
}
