package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.ConditionalListener;

import java.util.Random;

import org.lwjgl.input.Keyboard;

import unnamed.mn;
import unnamed.mo;

public class Derp extends Module {

    private Random random = new Random();
    private boolean sneakTick;

    public Derp() {
        super("Derp", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        BooleanValue look = new BooleanValue("look", true);
        BooleanValue sneak = new BooleanValue("sneak", true);
        registerValue(look, sneak);
        listeners.add(new ConditionalListener<PreMotionEvent>(look::getBoolean) {
            @Override
            public void call(PreMotionEvent event) {
                event.pitch = random.nextFloat() * 180f - 90f;
                event.yaw = random.nextFloat() * 360f - 180f;
            }
        });
        listeners.add(new ConditionalListener<PreMotionEvent>(sneak::getBoolean) {
            @Override
            public void call(PreMotionEvent event) {
                mc.t().a(new mn(mc.h, mo.a));
                mc.t().a(new mn(mc.h, mo.b));
            }
        });
        listeners.add(new ConditionalListener<PostMotionEvent>(sneak::getBoolean) {
            @Override
            public void call(PostMotionEvent event) {
                if (sneakTick) mc.t().a(new mn(mc.h, mo.a));
                sneakTick = !sneakTick;
            }
        });
    }

}
