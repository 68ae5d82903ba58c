package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.ko;
import unnamed.mq;
import unnamed.mr;

public class ResourceSpoof extends Module {

    public ResourceSpoof() {
        super("Resource Spoof", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        setHidden(true);
        listeners.add(new Listener<ReceivePacketEvent>() {
            @Override
            public void call(ReceivePacketEvent event) {
                if (event.getPacket() instanceof ko) {
                    ko packet = (ko) event.getPacket();
                    mc.t().a(new mq(packet.b(), mr.d));
                    mc.t().a(new mq(packet.b(), mr.a));
                    event.setCancelled(true);
                }
            }
        });
    }

}
