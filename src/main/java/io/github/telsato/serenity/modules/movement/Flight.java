package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.synapse.ConditionalListener;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.kd;

public class Flight extends Module {

    private static final float DEFAULT_FLY_SPEED = 0.05f;

    public Flight() {
        super("Flight", Keyboard.KEY_R, ModuleCategory.MOVEMENT);
        NumberValue speed = new NumberValue("speed", 1.0D);
        BooleanValue keepFlight = new BooleanValue("keep_flight", true);
        registerValue(speed, keepFlight);

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                mc.h.by.b = true;
                mc.h.by.a(DEFAULT_FLY_SPEED * speed.getValue().floatValue());
            }
        });

        listeners.add(new ConditionalListener<ReceivePacketEvent>(() -> keepFlight.getValue().booleanValue()) {
            @Override
            public void call(ReceivePacketEvent event) {
                if (event.getPacket() instanceof kd) {
                    kd packet = (kd) event.getPacket();
                    packet.b(true);
                }
            }
        });
    }

    @Override
    protected void onDisable() {
        mc.h.by.b = false;
        mc.h.by.a(DEFAULT_FLY_SPEED);
    }

}
