package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

public class Sprint extends Module {

    public Sprint() {
        super("Sprint", Keyboard.KEY_V, ModuleCategory.MOVEMENT, 0x76E191);

        final NumberValue minimumHunger = new NumberValue("hunger", 3.0D);
        registerValue(minimumHunger);

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                final boolean using = mc.h.bR() && !Serenity.getInstance().getModuleManager().getModule(NoSlowdown.class).isEnabled();
                if (mc.h.aY > 0.0F && mc.h.ck().a() > minimumHunger.getValue() * 2D && !mc.h.V() && !mc.h.aw() && !using) {
                    mc.h.d(true);
                }
            }
        });

    }

}
