package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class PacketReceiveTransformer extends Transformer {
    public PacketReceiveTransformer() {
        super(MCObfuscationTable.PacketThreadUtil$1);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(ctClass -> {
            // run is looked up by plain name and the ()V descriptor, not through the table. The
            // packet comes from the field held by this instance.
            ctClass.getMethod("run", "()V").insertBefore("{ " +
                    "ReceivePacketEvent event = new ReceivePacketEvent" +
                    "(this." + MCObfuscationTable.Fields.syntheticPacket.getRuntimeName() + "); " +
                    "EventManager.post(event); if (event.isCancelled()) return; }");

            // The post event sees the same packet field as the pre event.
            ctClass.getMethod("run", "()V").insertAfter("{ " +
                    "PostReceivePacketEvent event = new PostReceivePacketEvent" +
                    "(this." + MCObfuscationTable.Fields.syntheticPacket.getRuntimeName() + "); " +
                    "EventManager.post(event); }");
        });
    }
}
