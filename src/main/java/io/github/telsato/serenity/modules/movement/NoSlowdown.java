package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.MovementInputEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.atr;
import unnamed.axl;
import unnamed.bec;
import unnamed.bof;
import unnamed.brt;
import unnamed.brw;
import unnamed.dt;
import unnamed.ej;
import unnamed.ml;
import unnamed.mm;
import unnamed.mx;
import unnamed.uv;

public class NoSlowdown extends Module {

    public NoSlowdown() {
        super("No Slowdown", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT);

        final NumberValue waterModifier = new NumberValue("water", 0.0D);
        registerValue(waterModifier);
        setHidden(true);

        listeners.add(new Listener<MovementInputEvent>() {
            @Override
            public void call(MovementInputEvent event) {
                if (!mc.h.av() && mc.h.bR()) {
                    if (mc.h.aw()) {
                        event.movementInput.b *= 1.5F;
                        event.movementInput.a *= 1.5F;
                    } else {
                        event.movementInput.b /= 0.2F;
                        event.movementInput.a /= 0.2F;
                    }
                }
            }
        });

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {

                if (mc.h.bV()) {
                    mc.h.a.a(new ml(mm.f, new dt(0, 0, 0), ej.a));
                }

                final double defaultPush = 0.014D;
                final double modifier = (waterModifier.getValue() - 1D) * defaultPush;

                //liquid speed multiplier
                //modifier is the liquid speed multiplier

                brt box = mc.h.aQ().b(0.0, -0.4000000059604645, 0.0).d(0.001D, 0.001D, 0.001D);
                int minX = uv.c(box.a);
                int minY = uv.c(box.b);
                int minZ = uv.c(box.c);
                int maxX = uv.f(box.d);
                int maxY = uv.f(box.e);
                int maxZ = uv.f(box.f);
                brw pushVector = new brw(0.0D, 0.0D, 0.0D);

                for(int posX = minX; posX < maxX; ++posX) {
                    for(int posY = minY; posY < maxY; ++posY) {
                        for(int posZ = minZ; posZ < maxZ; ++posZ) {
                            dt position = new dt(posX, posY, posZ);

                            bec state = mc.f.p(position);
                            atr block = state.c();

                            if (block.r() == bof.h) {
                                double liquidHeight = posY + 1 - axl.b((Integer) state.b(axl.b));
                                if (maxY >= liquidHeight) {
                                    pushVector = block.a(mc.f, position, mc.h, pushVector);
                                }
                            }
                        }
                    }
                }

                if (pushVector.b() > 0.0 && mc.h.aK()) {
                    pushVector = pushVector.a();

                    mc.h.v += pushVector.a * modifier;
                    mc.h.x += pushVector.c * modifier;
                }

            }
        });

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                if (mc.h.bV()) {
                    mc.h.a.a(new mx(new dt(-1, -1, -1), 255, mc.h.bg.h(), 0, 0, 0));
                }
            }
        });


    }
}
