package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.event.serenity.ValueChangedEvent;
import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.lwjgl.input.Keyboard;

import unnamed.brv;
import unnamed.bsr;
import unnamed.bto;
import unnamed.cwc;

public class AutoKeybind extends Module {

    private List<KeyBindValue> keybindValues = new ArrayList<>();

    public AutoKeybind() {
        super("Auto Keybind", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        bto gs = mc.t;

        // Movement keys
        List<bsr> binds = Arrays.asList(gs.U, gs.V,
                gs.X, gs.W, gs.Y, gs.Z);
        binds.forEach(bind -> keybindValues.add(new KeyBindValue(cwc.a(bind.g()).replace(" ", "_").toLowerCase(), bind)));

        // Utility keys
        keybindValues.add(new KeyBindValue("attack",    mc.t.ad, () -> mc.h.W % 4 == 0 && mc.s.a == brv.c));
        keybindValues.add(new KeyBindValue("drop",      mc.t.ac, () -> mc.m == null && mc.h.W % 4 == 0));
        keybindValues.add(new KeyBindValue("mine",      mc.t.ad, () -> mc.s.a == brv.b));
        keybindValues.add(new KeyBindValue("swim",      mc.t.Y, () -> mc.h.V()));

        getValues().addAll(keybindValues);

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                keybindValues.forEach(KeyBindValue::update);
            }
        });

        listeners.add(new Listener<ValueChangedEvent>() {
            @Override
            public void call(ValueChangedEvent event) {
                if (event.getValue() instanceof KeyBindValue) {
                    KeyBindValue value = (KeyBindValue) event.getValue();
                    if (!value.getBoolean())
                        value.release();
                }
            }
        });
    }

    @Override
    protected void onEnable() {
        keybindValues.forEach(KeyBindValue::release);
    }

    @Override
    protected void onDisable() {
        keybindValues.forEach(KeyBindValue::release);
    }

    private static class KeyBindValue extends BooleanValue {

        private static final BooleanSupplier TRUE = () -> true;
        private bsr bind;
        private BooleanSupplier condition;
        private boolean held;


        public KeyBindValue(String name, bsr bind) {
            this(name, bind, TRUE);
        }

        public KeyBindValue(String name, bsr bind, BooleanSupplier condition) {
            this(name, bind, condition, false);
        }

        public KeyBindValue(String name, bsr bind, BooleanSupplier condition, boolean state) {
            super(name, state);
            this.bind = bind;
            this.condition = condition;
        }

        public void update() {
            if (getBoolean() && condition.getAsBoolean()) {
                bsr.a(bind.i());
                bsr.a(bind.i(), true);
                held = true;
            } else if (held) {
                release();
            }
        }

        public void release() {
            bsr.a(bind.i(), false);
            held = false;
        }

    }

}
