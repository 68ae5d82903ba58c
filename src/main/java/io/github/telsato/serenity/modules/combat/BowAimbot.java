package io.github.telsato.serenity.modules.combat;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.EntityHelper;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.ahd;
import unnamed.ajz;
import unnamed.brt;
import unnamed.bru;
import unnamed.brv;
import unnamed.brw;
import unnamed.uv;
import unnamed.wv;
import unnamed.xm;

public class BowAimbot extends Module {

	private ahd target;

	public float targetYaw, targetPitch;

	private NumberValue fov = new NumberValue("fov", 360.0);

	public BowAimbot() {
		super("Bow Aimbot", Keyboard.KEY_NONE, ModuleCategory.COMBAT);

		final BooleanValue minAngle = new BooleanValue("use_min_angle", true);
		final BooleanValue predict = new BooleanValue("predict", true);
		registerValue(fov, minAngle, predict);

		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent e) {
				targetYaw = e.yaw;
				targetPitch = e.pitch;

				if (mc.h.bz() != null
						&& mc.h.bz().b() instanceof ajz) {

					int drawLength = 72000 - mc.h.bQ();

					float power = drawLength / 20.0F;
			        power = (power * power + power * 2.0F) / 3.0F;

			        // Can't hit with this power
			        if (power < 0.1D)
			        {
			        	return;
			        }
			        if (power > 1.0F)
			        {
			        	power = 1.0F;
			        }

					// Target acquisition time
					target = null;
					double weight = Double.NEGATIVE_INFINITY;

					for (ahd player : mc.f.j) {
						if (player == mc.h || Serenity.getInstance().getFriendManager().friendsContain(player.d_())) {
							continue;
						}

						ahd futureEntity = predict.getBoolean() ? Serenity.getInstance().getPredictionEngine().predictPlayerLocation(player, getFutureTicks(player, power, 3)) : player;
						if (mc.h.t(futureEntity) && (Math.abs(wrapAngleTo180(
								(EntityHelper.getTargetAngles(mc.h, futureEntity)[0] - mc.h.y))) < fov.getValue())) {
							double targetWeight = getTargetWeight(futureEntity);

							if (targetWeight > weight) {
								target = player;
								weight = targetWeight;
							}
						}
					}

					// Launch procedure
					if (target != null) {
						wv futureEntity = predict.getBoolean() ? Serenity.getInstance().getPredictionEngine().predictPlayerLocation(target, getFutureTicks(target, power, 3)) : target;
						float[] pitches = getLaunchPitch(new brw(futureEntity.s, futureEntity.t + futureEntity.aR(), futureEntity.u), power * 3.0f, 0.05);

						e.yaw = EntityHelper.getTargetAngles(mc.h, futureEntity)[0];
						targetYaw = e.yaw;
						float pitch = 0f;

						if (minAngle.getBoolean()) {
							pitch = (float) -Math.toDegrees(Math.min(pitches[0], pitches[1]));
						} else {
							pitch = (float) -Math.toDegrees(Math.max(pitches[0], pitches[1]));
						}

						if (!Float.isNaN(pitch)) {
							e.pitch = pitch;
							targetPitch = pitch;
						}
					}
				}
			}
		});
	}

	public int getFutureTicks(ahd target, double power, int iterations) {
		// Set the starting point for predictions
        int ticksTotal = (int) Math.ceil((double) mc.t().a(mc.h.aJ()).c() / 50) + 1;

        double v = power * 3.0;
        double g = 0.05000000074505806;

        // Run prediction code multiple times so that we have a better future ticks value
		for (int i = 0; i < iterations; i++) {
			// Predict the future position of the player and that position's launch angles
	        ahd player = Serenity.getInstance().getPredictionEngine().predictPlayerLocation(target, ticksTotal);
	        float[] launchValues = getLaunchPitch(new brw(player.s, player.t + player.aR(), player.u), v, g);

	        float shootingYaw = EntityHelper.getTargetAngles(mc.h, player)[0];
	        float shootingPitch = (float) -Math.toDegrees(Math.min(launchValues[0], launchValues[1]));

	        // Setup trajectory variables
	        double posX = mc.h.s - Math.cos(shootingYaw / 180.0F * Math.PI) * 0.16;
	        double posY = mc.h.t + mc.h.aR() - 0.1000000014901161D;
	        double posZ = mc.h.u - Math.sin(shootingYaw / 180.0F * Math.PI) * 0.16;

	        double motionX = -Math.sin(shootingYaw / 180.0F * Math.PI)
	                * Math.cos(shootingPitch / 180.0F * Math.PI);
	        double motionY = -Math.sin(shootingPitch / 180.0F * Math.PI);
	        double motionZ = Math.cos(shootingYaw / 180.0F * Math.PI)
	                * Math.cos(shootingPitch / 180.0F * Math.PI);

	        float distance = uv.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
	        motionX /= distance;
	        motionY /= distance;
	        motionZ /= distance;
	        motionX *= power * 2.0D * 1.5D;
	        motionY *= power * 2.0D * 1.5D;
	        motionZ *= power * 2.0D * 1.5D;

	        boolean hasLanded = false;
	        wv hitEntity = null;
	        bru landingPosition = null;

	        int airbourneTicks = 0;

	        // Run trajectory calculation loop
	        while (!hasLanded && posY > -64D) {
	            ++airbourneTicks;

	            brw present = new brw(posX, posY, posZ);
	            brw future = new brw(posX + motionX, posY + motionY, posZ + motionZ);
	            bru possibleLandingStrip = mc.f.a(present, future, false, true, false);

	            if (possibleLandingStrip != null) {
	                if (possibleLandingStrip.a != brv.a) {
	                    landingPosition = possibleLandingStrip;
	                    hasLanded = true;
	                }
	            } else {
	                // Entity collision
	                wv entityHit = getEntityHit(present, future);

	                if (entityHit != null) {
	                    landingPosition = new bru(entityHit);
	                    hasLanded = true;
	                }
	            }

	            posX += motionX;
	            posY += motionY;
	            posZ += motionZ;
	            motionY -= g;
	        }

	        // Finish calculating the future ticks value
	        ticksTotal = airbourneTicks + (int) Math.ceil((double) mc.t().a(mc.h.aJ()).c() / 50) + 1;
		}

		return ticksTotal;
	}

	private wv getEntityHit(brw vecOrig, brw vecNew) {
        for (Object object : mc.f.j) {
            xm entity = (xm) object;
            // The arrow starts inside the shooter's own box
            if (entity == mc.h) continue;
            float expander = 0.2F;
            brt bounding = entity.aQ().b(expander, expander, expander);
            bru possibleEntityLanding = bounding.a(vecOrig, vecNew);

            if (possibleEntityLanding != null) {
                return entity;
            }
        }

        return null;
    }

	private double getTargetWeight(ahd player) {
		double weight = 0;

		if (player.P == player.s && player.Q == player.t && player.R == player.u) {
			weight += 500.0;
		}

		float distYaw = Math.abs(wrapAngleTo180((EntityHelper.getTargetAngles(mc.h, player)[0]
				- mc.h.y)));
		weight -= distYaw * 5.0F;

		return weight;
	}

	private float[] getLaunchPitch(brw position, double velocity, double gravity) {
		double xDelta = position.a - mc.h.s;
		double zDelta = position.c - mc.h.u;
		double x = Math.sqrt(xDelta * xDelta + zDelta * zDelta);
		double y = position.b - (mc.h.t + mc.h.aR());
		double yv = 2 * y * (velocity * velocity);
		double gx = gravity * (x * x);
		double sqrt = Math.sqrt(velocity * velocity * velocity * velocity - gravity * (gx + yv));
		double numerator = velocity * velocity + sqrt;
		double numerator2 = velocity * velocity - sqrt;
		double atan1 = Math.atan2(numerator, gravity * x);
		double atan2 = Math.atan2(numerator2, gravity * x);
		return new float[]{(float) atan1, (float) atan2};
	}

	private float wrapAngleTo180(float angle) {
		angle = angle % 360.0F;

		while (angle >= 180.0F) {
			angle -= 360.0F;
		}
		while (angle < -180.0F) {
			angle += 360.0F;
		}

		return angle;
	}
}
