package io.github.telsato.serenity.modules.combat;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.amj;
import unnamed.amw;
import unnamed.byw;
import unnamed.ms;
import unnamed.mx;
import unnamed.wp;
import unnamed.wq;

public class AutoPotion extends Module {

	private TimeHelper time = new TimeHelper();
	public boolean potting = false;

	public AutoPotion() {
		super("Auto Potion", Keyboard.KEY_NONE, ModuleCategory.COMBAT, 0xFF70D8);

		final NumberValue health = new NumberValue("health", 12.0);
		final IntegerValue delay = new IntegerValue("delay", 125);
		registerValue(health, delay);

		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				if (!doesInventoryHavePots()) {
					return;
				}

				if (mc.h.bm() < health.getValue()) {
					potting = true;
					if (!doesHotbarHavePots()) {
						getPotsFromInventory();
					}
					if (time.hasReached(delay.getValue())) {
						event.pitch = 70;
					}
				} else {
					potting = false;
				}
			}
		});

		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (!doesInventoryHavePots() || !potting
						|| !time.hasReached(delay.getValue())) {
					return;
				}

				for (int index = 36; index < 45; ++index) {
					amj stack = mc.h.bh.a(index).d();
					if (stack != null && isStackSplashHealthPot(stack)) {
						final int oldslot = mc.h.bg.c;

						mc.t().a(new ms(index - 36));
						mc.c.e();
						mc.t().a(new mx(stack));
						mc.t().a(new ms(oldslot));
						time.reset();
						break;
					}
				}

				potting = false;
			}
		});
	}

	private boolean doesHotbarHavePots() {
		for (int index = 36; index < 45; ++index) {
			amj stack = mc.h.bh.a(index).d();
			if (stack != null && isStackSplashHealthPot(stack)) {
				return true;
			}
		}

		return false;
	}

	private boolean doesInventoryHavePots() {
		for (int index = 9; index < 45; ++index) {
			amj stack = mc.h.bh.a(index).d();
			if (stack != null && isStackSplashHealthPot(stack)) {
				return true;
			}
		}

		return false;
	}

	private void getPotsFromInventory() {
		if (mc.m instanceof byw) {
			return;
		}

		for (int index = 9; index < 36; ++index) {
			amj stack = mc.h.bh.a(index).d();
			if (stack != null && isStackSplashHealthPot(stack)) {
				mc.c.a(0, index, 0, 1, mc.h);
				break;
			}
		}
	}

	private boolean isStackSplashHealthPot(amj stack) {
		if (stack == null) {
			return false;
		} else if (stack.b() instanceof amw) {
			amw potion = (amw) stack.b();
			if (amw.f(stack.h())) {
				for (Object o : potion.h(stack)) {
					wq effect = (wq) o;
					if (effect.a() == wp.h.H) {
						return true;
					}
				}
			}
			return false;
		} else {
			return false;
		}
	}

	@Override
	protected void onDisable() {
		potting = false;
	}
}
