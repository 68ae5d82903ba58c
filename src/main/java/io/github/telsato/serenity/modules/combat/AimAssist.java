package io.github.telsato.serenity.modules.combat;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.ChatColor;
import io.github.telsato.serenity.util.CustomMouseOver;
import io.github.telsato.serenity.util.EntityHelper;
import io.github.telsato.synapse.Listener;

import java.util.Random;

import org.lwjgl.input.Keyboard;

import unnamed.ahd;
import unnamed.aju;
import unnamed.amj;
import unnamed.bru;
import unnamed.xm;

public class AimAssist extends Module {

	private xm target;
	private Random random = new Random();

	public AimAssist() {
		super("Aim Assist", Keyboard.KEY_NONE, ModuleCategory.COMBAT, 0xFF2352);

		final NumberValue speed = new NumberValue("aim_speed", 0.33);
		final NumberValue fov = new NumberValue("fov", 30.0);
		final NumberValue reach = new NumberValue("reach", 12.0);
		final BooleanValue teams = new BooleanValue("teams", false);
		registerValue(speed, fov, reach, teams);

		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				bru objectMouseOver = CustomMouseOver.getMouseOver(reach.getValue(), 0.2f, 1.0f);

				if (objectMouseOver.d != null
						&& objectMouseOver.d instanceof xm
						&& (isOnOtherTeam((xm) objectMouseOver.d) || !teams.getBoolean())) {
					target = (xm) objectMouseOver.d;
				}

				if (target != null && mc.w) {
					float yawDist = wrapAngleTo180(
							EntityHelper.getTargetAngles(mc.h, target)[0] - mc.h.y);
					float pitchDist = wrapAngleTo180(
							EntityHelper.getTargetAngles(mc.h, target)[1] - mc.h.z);

					if (Float.isNaN(yawDist) || Float.isNaN(pitchDist)) return;

					if (Math.abs(yawDist) > fov.getValue() ||  Math.abs(pitchDist) > fov.getValue() * 3.0) {
						target = null;
					}
					else {
						// Smooth aim towards target
						mc.h.y += yawDist * speed.getValue();
						mc.h.z += pitchDist * speed.getValue() * 0.125 * random.nextFloat();
					}
				}
			}
		});
	}

	private boolean isOnOtherTeam(xm target) {
		boolean onOtherTeam = false;
		ChatColor myCol = null, enemyCol = null;
		if (target instanceof ahd) {
			for (ChatColor col : ChatColor.values()) {
				if (!(col == ChatColor.RESET)) {
					if (mc.h.e_().d().contains(col.toString())
							&& myCol == null) {
						myCol = col;
					}
					if (target.e_().d().contains(col.toString())
							&& enemyCol == null) {
						enemyCol = col;
					}
				}
			}
			try {
				if (myCol != null && enemyCol != null) {
					onOtherTeam = myCol != enemyCol;
				} else if (mc.h.bN() != null) {
					onOtherTeam = !mc.h.c(target);
				} else if (mc.h.bg.b[3].b() instanceof aju) {
					onOtherTeam = !amj.b(mc.h.bg.b[3],
							((ahd) target).bg.b[3]);
				}
			} catch (Exception e) {
			}
		}
		return onOtherTeam;
	}

	private float wrapAngleTo180(float angle)
    {
        angle = angle % 360.0F;

        while (angle >= 180.0F)
        {
            angle -= 360.0F;
        }

        while (angle < -180.0F)
        {
            angle += 360.0F;
        }

        return angle;
    }
}
