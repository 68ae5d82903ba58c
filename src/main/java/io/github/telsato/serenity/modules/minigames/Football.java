package io.github.telsato.serenity.modules.minigames;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.EntityHelper;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.adi;
import unnamed.ahd;
import unnamed.alq;
import unnamed.amj;
import unnamed.aty;
import unnamed.brw;
import unnamed.brz;
import unnamed.cio;
import unnamed.mv;
import unnamed.wv;

public class Football extends Module {

	public Football() {
		super("Football", Keyboard.KEY_NONE, ModuleCategory.MINIGAMES, 0xd1ffe8);

		BooleanValue automove = new BooleanValue("auto_move", true);
		BooleanValue fly = new BooleanValue("fly", false);
		BooleanValue constantSwing = new BooleanValue("constant_swing", true);

		registerValue(automove, constantSwing, fly);

		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				if (getBall() == null) return;

				cio player = mc.h;
				wv ball = getBall();
				int team = getTeamForPlayer(mc.h);
				final brw target = new brw(team == 9 ? 40 : -40, 16, 0);

				if (automove.getBoolean()) { //MOVE TOWARDS THE BALL
					//Compute a movement vector
					brw forward = new brw(ball.s - target.a, ball.t - target.b, ball.u - target.c);
					forward = forward.a();
					double distance = 0.5D; //Half a block behind the ball, seen from the target
					brw movement = new brw(
							(ball.s - player.s) + (forward.a * distance),
							(ball.t - player.t) + (forward.b * distance),
							(ball.u - player.u) + (forward.c * distance)
					);
					movement = movement.a();
					double motion = 2.8D;

					player.d(true);
					player.v = movement.a * motion;
					if (fly.getBoolean()) player.w = movement.b;
					player.x = movement.c * motion;
				}

				if (mc.h.h(ball) < 12 * 12) {
					float[] rotation = EntityHelper.getAnglesToPosition(mc.h, target.a, target.b, target.c);
					event.yaw = rotation[0];
					event.pitch = rotation[1] - 15;
				}
			}
		});

		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (getBall() == null) return;

				if (constantSwing.getBoolean()) mc.t().a(new mv());
			}
		});

	}

	/**
	 * Finds and returns the entity that represents the ball
	 * @return An entity instance
	 */
	private wv getBall() {
		for (wv entity : mc.f.f) {
			if (entity instanceof adi) {
				adi armorStand = (adi) entity;
				amj stack = armorStand.p(4);
				if (stack != null && stack.b() == alq.a(aty.g) && stack.h() == 0) {
					return entity;
				}
			}
		}
		return null;
	}

	/**
	 * Gets a player's assumed team based on the colour code in their team prefix or name
	 * @param player The player entity
	 * @return The index of the colour code, or -1 if none is found
	 */
	private int getTeamForPlayer(ahd player) {
		brz team = (brz) player.bN();

		if (team != null && team.e().length() >= 2) {
			return "0123456789abcdefklmnor".indexOf(team.e().charAt(1));
		} else if (player.d_().contains("§")) {
			int index = player.d_().indexOf("§") + 1;
			return "0123456789abcdefklmnor".indexOf(player.d_().substring(index, index + 1));
		}
		return -1;
	}

}
