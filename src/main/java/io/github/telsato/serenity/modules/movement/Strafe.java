package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.player.PlayerMoveEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.wp;

public class Strafe extends Module {
    public Strafe() {
        super("Strafe", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT);

        BooleanValue override = new BooleanValue("override", false);
        registerValue(override);

        listeners.add(new Listener<PlayerMoveEvent>() {
            @Override
            public void call(PlayerMoveEvent event) {
                if (!mc.h.V() && mc.h.as <= 0) {
                    if (mc.h.bR() && override.getBoolean()) {
                        return;
                    }
                    float dir = mc.h.y;
                    if (mc.h.aY < 0.0f) {
                        dir += 180.0f;
                    }
                    if (mc.h.aX > 0.0f) {
                        dir -= 90.0f * ((mc.h.aY > 0.0f) ? 0.5f : ((mc.h.aY < 0.0f) ? -0.5f : 1.0f));
                    }
                    if (mc.h.aX < 0.0f) {
                        dir += 90.0f * ((mc.h.aY > 0.0f) ? 0.5f : ((mc.h.aY < 0.0f) ? -0.5f : 1.0f));
                    }
                    double hOff;
                    if (override.getBoolean()) {
                        hOff = 0.221;
                        if (mc.h.ax()) {
                            hOff *= 1.3;
                        }
                        if (mc.h.aw()) {
                            hOff *= 0.3;
                        }
                        int speed_level = 0;
                        int slowness_level = 0;
                        try {
                            speed_level = mc.h.b(wp.c).c() + 1;
                        } catch (Exception ex) {}
                        try {
                            slowness_level = mc.h.b(wp.d).c() + 1;
                        } catch (Exception ex2) {}
                        hOff *= 1.0 + (0.2 * speed_level + -0.15 * slowness_level);
                    } else {
                        hOff = Math.sqrt(event.getX() * event.getX() + event.getZ() * event.getZ());
                    }
                    float xD = (float)((float)Math.cos(((dir + 90.0f) * Math.PI / 180.0)) * hOff);
                    float zD = (float)((float)Math.sin(((dir + 90.0f) * Math.PI / 180.0)) * hOff);
                    if (mc.h.aY != 0.0f || mc.h.aX != 0.0f) {
                        event.setX(xD);
                        event.setZ(zD);
                        if (!override.getBoolean()) {
                            mc.h.v = event.getX();
                            mc.h.x = event.getZ();
                        }
                    }
                }
            }
        });
    }
}
