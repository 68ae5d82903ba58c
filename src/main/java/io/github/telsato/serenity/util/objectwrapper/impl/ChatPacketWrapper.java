package io.github.telsato.serenity.util.objectwrapper.impl;

import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable.Fields;
import io.github.telsato.serenity.util.GroovyUtilities;

import unnamed.lu;

/**
 * Changes an outgoing chat packet, whose message field the game keeps private and final.
 */
public class ChatPacketWrapper {

    private final lu packet;

    public ChatPacketWrapper(lu packet) {
        this.packet = packet;
    }

    public void setMessage(String message) {
        // Field.set after setAccessible(true) can write a final instance field. The field is
        // looked up by its run-time name.
        GroovyUtilities.setField(packet, Fields.message.getRuntimeName(), message);
    }
}
