package io.github.telsato.serenity.modules.minigames;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.modules.movement.Speed;
import io.github.telsato.serenity.util.EntityHelper;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.ahd;
import unnamed.alo;
import unnamed.mx;
import unnamed.wv;

public class QuakeAura extends Module {


	private List<ahd> switchList = new ArrayList<>();
	private TimeHelper time = new TimeHelper();
	private ahd target;
	private NumberValue fov = new NumberValue("fov", 360.0D);

	public QuakeAura() {
		super("Quake Aura", Keyboard.KEY_NONE, ModuleCategory.MINIGAMES);
		IntegerValue pause = new IntegerValue("pause", 300);

		registerValue(fov, pause);

		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				if (mc.h.bz() == null) return;
				if (!(mc.h.bz().b() instanceof alo)) return;

				double targetWeight = Double.NEGATIVE_INFINITY;
				target = null;
				for (ahd p : mc.f.j) {
					if (p.equals(mc.h)) continue;
					if (isValidTarget(p)) {
						if (target == null) {
							target = p;
							targetWeight = getTargetWeight(p);
						} else {
							if (getTargetWeight(p) > targetWeight) {
								target = p;
								targetWeight = getTargetWeight(p);
							}
						}
					}
				}

				if (target != null) {
					if (time.hasReached(pause.getValue())) {
						wv simulated = predictPlayerMovement(target);
						switchList.add(target);
						float[] rotations = getAnglesToPosition(
								mc.h.s,
								mc.h.t + (Serenity.getInstance().getModuleManager().getModule(Speed.class).offset ? 0.4 : 0.0),
								mc.h.u,
								simulated.s,
								simulated.t + (simulated.C ? 1.8 : 1),
								simulated.u
						);
						event.yaw = rotations[0];
						event.pitch = rotations[1];
					}
				} else switchList.clear();
			}
		});

		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (mc.h.bz() == null) return;
				if (!(mc.h.bz().b() instanceof alo)) return;

				if (time.hasReached(pause.getValue())) {
					if (target != null) {
						time.reset();
						mc.t().a(new mx(mc.h.bz()));
					}
				}
			}
		});
	}

	private boolean isValidTarget(ahd p) {
		return p.ai() && mc.h.t(predictPlayerMovement(p)) && p.ay() == false
				&& Math.abs(wrapAngleTo180(EntityHelper.getTargetAngles(mc.h, p)[0] - mc.h.y)) < fov.getValue().doubleValue()
				&& Math.abs(wrapAngleTo180(EntityHelper.getTargetAngles(mc.h, p)[1] - mc.h.z)) < fov.getValue().doubleValue()
				&& !Serenity.getInstance().getFriendManager().friendsContain(p.d_());
	}

	private double getTargetWeight(ahd p) {
		double weight = -mc.h.g(p);
		if (p.P == p.s && p.Q == p.t && p.R == p.u) {
			weight += 6000;
		}
		for (ahd player : switchList) {
			if (player == p) {
				weight -= 6000;
			}
		}
		return weight;
	}

	private float[] getAnglesToPosition(double posX, double posY, double posZ, double x, double y, double z) {
		double deltaX = x - posX;
		double deltaY = y - posY - mc.h.aR() - 0.3;
		double deltaZ = z - posZ;

		double yawToEntity;
		if ((deltaZ < 0) && (deltaX < 0)) {
			yawToEntity = 90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
		} else if ((deltaZ < 0) && (deltaX > 0)) {
			yawToEntity = -90 + Math.toDegrees(Math.atan(deltaZ / deltaX));
		} else {
			yawToEntity = Math.toDegrees(-Math.atan(deltaX / deltaZ));
		}

		double distanceXZ = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		double pitchToEntity = -Math.toDegrees(Math.atan(deltaY / distanceXZ));

		yawToEntity = wrapAngleTo180((float) yawToEntity);
		pitchToEntity = wrapAngleTo180((float) pitchToEntity);

		return new float[]{(float) yawToEntity, (float) pitchToEntity};
	}

	private static float wrapAngleTo180(float angle) {
		angle %= 360.0F;
		while (angle >= 180.0F) angle -= 360.0F;
		while (angle < -180.0F) angle += 360.0F;
		return angle;
	}

	private wv predictPlayerMovement(ahd target) {
		int pingTicks = (int) Math.ceil(mc.t().a(mc.h.aJ()).c() / 50D) + 1;
		return Serenity.getInstance().getPredictionEngine().predictPlayerLocation(target, pingTicks);
	}
}
