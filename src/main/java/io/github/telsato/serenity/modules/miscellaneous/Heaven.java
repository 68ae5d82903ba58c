package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

public class Heaven extends Module {

    public Heaven() {
        super("Heaven", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        setHidden(true);
        NumberValue speed = new NumberValue("speed", 0.75d);
        registerValue(speed);
        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                if (!mc.h.I && mc.h.bm() <= 0.0F) mc.h.w = speed.getValue();
            }
        });
    }

}
