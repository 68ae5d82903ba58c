package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class PacketSendTransformer extends Transformer {
    public PacketSendTransformer() {
        super(MCObfuscationTable.NetHandlerPlayClient);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.addToSendQueue, method -> {
            // The replacement packet is stored in $1 before the cancel check, so the original body
            // and the post event both use it.
            method.insertBefore("{ " + "SendPacketEvent event = new " +
                    "SendPacketEvent($1); " +
                    "EventManager.post(event); " +
                    "$1 = event.getPacket(); if (event.isCancelled()) return; }");
            method.insertAfter("{ " + "EventManager.post(new " + "PostSendPacketEvent($1)); }");
        }));
    }
}
