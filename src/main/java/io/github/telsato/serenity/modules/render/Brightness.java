/*
 * When on, adds 1000 to mc.t.aE and sets Serenity.fullbright; when off, subtracts the same 1000
 * and clears the flag. With the "effect" option set, each PreMotionEvent also passes a new wq to
 * mc.h.c, and disabling then calls mc.h.l with the same wp.r.H.
 */
package io.github.telsato.serenity.modules.render;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.ConditionalListener;

import org.lwjgl.input.Keyboard;

import unnamed.wp;
import unnamed.wq;

public class Brightness extends Module {
    /**
     * Read both by the listener's condition and in onDisable, so changing it while enabled changes
     * what onDisable undoes.
     */
    private BooleanValue effect = new BooleanValue("effect", false);
    public Brightness() {
        super("Brightness", Keyboard.KEY_C, ModuleCategory.RENDER, 0xFFEA99);
        registerValue(effect);
        listeners.add(new ConditionalListener<PreMotionEvent>(() -> effect.getBoolean()) {
            @Override
            public void call(PreMotionEvent event) {
                mc.h.c(new wq(wp.r.H, 5, 0, true, false));
            }
        });
    }

    @Override
    protected void onEnable() {
        // Must stay paired with the subtraction in onDisable so that mc.t.aE returns to its
        // earlier value.
        mc.t.aE += 1000f;
        Serenity.fullbright = true;
    }

    @Override
    protected void onDisable() {
        mc.t.aE -= 1000f;
        // Only checks the option's current value, so mc.h.l runs only if "effect" is still set at
        // disable time.
        if(effect.getBoolean())
            mc.h.l(wp.r.H);
        Serenity.fullbright = false;
    }
}
