package io.github.telsato.serenity.modules.combat;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.Listener;

import java.util.Random;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.bof;
import unnamed.brv;
import unnamed.dt;

public class AutoClicker extends Module {

	private TimeHelper time = new TimeHelper();
    private Random rand = new Random();

	public AutoClicker() {
		super("Auto Clicker", Keyboard.KEY_NONE, ModuleCategory.COMBAT);

		final IntegerValue baseDelay = new IntegerValue("base_delay", 77);
		final IntegerValue randomDelay = new IntegerValue("random_delay", 33, 1, Integer.MAX_VALUE);
		final IntegerValue button = new IntegerValue("mouse_button", 4);
		registerValue(baseDelay, randomDelay, button);

		setHidden(true);

		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (mc.h.bR() || mc.m != null) {
					return;
				}
				else if (time.hasReached((baseDelay.getValue() + randomDelay.getValue() / 2 - rand.nextInt(randomDelay.getValue())))
						&& Mouse.isButtonDown(button.getValue() - 1)) {
					try {
					    mc.h.bv();

		                if (mc.s.d != null)
		                {
		                    mc.c.a(mc.h, mc.s.d);
		                }

		                if (mc.s.a == brv.b)
		                {
		                    dt pos = mc.s.a();

		                    if (mc.f.p(pos).c().r() != bof.a)
		                    {
		                    	mc.c.b(pos, mc.s.b);
		                    }
		                }
					} catch (Exception e) {
						e.printStackTrace();
					}
					time.reset();
				}
			}
		});
	}
}
