package io.github.telsato.serenity.util.objectwrapper.impl;

import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable.Fields;
import io.github.telsato.serenity.util.GroovyUtilities;

import unnamed.mg;

/**
 * Changes an outgoing moving packet, whose onGround field the game keeps private.
 */
public class MovingPacketWrapper {

    private final mg packet;

    public MovingPacketWrapper(mg packet) {
        this.packet = packet;
    }

    public void setOnGround(boolean onGround) {
        GroovyUtilities.setField(packet, Fields.onGround.getRuntimeName(), onGround);
    }
}
