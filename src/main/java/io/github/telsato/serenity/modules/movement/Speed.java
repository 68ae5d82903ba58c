package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.module.mode.ModuleMode;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.event.player.PlayerMoveEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.synapse.Listener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.cim;
import unnamed.ii;
import unnamed.wp;

@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
public class Speed extends Module {
    private int groundTicks = 0;
    private int cooldownHops;
    private double moveSpeed;
    private double lastDist;
    private boolean speedTick;
    private float delay;
    public boolean offset;

    public Speed() {
        super("Speed", Keyboard.KEY_G, ModuleCategory.MOVEMENT, 0x56F19A);

        final BooleanValue timer = new BooleanValue("timer", true);
        registerValue(timer);

        final List<ModuleMode> modes = new ArrayList<>();

        modes.add(new ModuleMode("bhop") {
            @Override
            protected void addListeners(List<Listener<?>> listeners) {
                listeners.add(new Listener<ReceivePacketEvent>() {
                    @Override
                    public void call(ReceivePacketEvent event) {
                        if (event.getPacket() instanceof ii) {
                            moveSpeed = getBaseMoveSpeed();
                        }
                    }
                });

                listeners.add(new Listener<PlayerMoveEvent>() {
                    @Override
                    public void call(PlayerMoveEvent event) {
                        if (mc.h.aY == 0.0F && mc.h.aX == 0.0F) {
                            return;
                        }
                        if (mc.h.C) {
                            delay = 2.0F;
                            ((IMinecraft) mc).getTimer().d = 1.0F;
                        }
                        if (round(mc.h.t - (int) mc.h.t, 3) == round(0.138D, 3)) {
                            mc.h.w -= 0.08D;
                            event.setY(event.getY() - 0.09316090325960147D);
                            mc.h.t -= 0.09316090325960147D;
                        }
                        if (delay == 1.0F && (mc.h.aY != 0.0F || mc.h.aX != 0.0F)) {
                            delay = 2.0F;
                            moveSpeed = 1.35D * getBaseMoveSpeed() - 0.01D;
                        } else if (delay == 2.0F) {
                            delay = 3.0F;
                            if (mc.h.aY != 0.0F || mc.h.aX != 0.0F) {
                                mc.h.w = 0.4D;
                                event.setY(0.4D);
                                if (cooldownHops > 0) {
                                    --cooldownHops;
                                }
                                moveSpeed *= 2.1D;
                            }
                        } else if (delay == 3.0F) {
                            delay = 4.0F;
                            double difference = 0.66D * (lastDist - getBaseMoveSpeed());
                            moveSpeed = lastDist - difference;
                        } else {
                            if (mc.f.a(mc.h, mc.h.aQ().c(0.0D, mc.h.w, 0.0D)).size() > 0 || mc.h.C) {
                                delay = 1.0F;
                            }
                            moveSpeed = lastDist - lastDist / 159.0D;
                        }
                        moveSpeed = Math.max(moveSpeed, getBaseMoveSpeed());

                        final cim movementInput = mc.h.b;
                        float forward = movementInput.b;
                        float strafe = movementInput.a;
                        float yaw = mc.h.y;
                        if (forward == 0.0D && strafe == 0.0D) {
                            event.setX(0.0D);
                            event.setZ(0.0D);
                        } else if (forward != 0.0F) {
                            if (strafe >= 1.0F) {
                                yaw += forward > 0.0F ? -45 : 45;
                                strafe = 0.0F;
                            } else if (strafe <= -1.0F) {
                                yaw += forward > 0.0F ? 45 : -45;
                                strafe = 0.0F;
                            }
                            if (forward > 0.0F) {
                                forward = 1.0F;
                            } else if (forward < 0.0F) {
                                forward = -1.0F;
                            }
                        }
                        double mx = Math.cos(Math.toRadians(yaw + 90.0F));
                        double mz = Math.sin(Math.toRadians(yaw + 90.0F));
                        if (cooldownHops == 0) {
                            event.setX(forward * moveSpeed * mx + strafe * moveSpeed * mz);
                            event.setZ(forward * moveSpeed * mz - strafe * moveSpeed * mx);
                        }
                        mc.h.S = 0.6F;
                        if (forward == 0.0D && strafe == 0.0D) {
                            event.setX(0.0D);
                            event.setZ(0.0D);
                        }
                    }
                });

                listeners.add(new Listener<PreMotionEvent>() {
                    @Override
                    public void call(PreMotionEvent event) {
                        if (mc.h.aY == 0.0F && mc.h.aX == 0.0F && mc.h.C) {
                            cooldownHops = 2;
                            moveSpeed *= 1.0800000429153442D;
                            delay = 2.0F;
                        }
                        double xDist = mc.h.s - mc.h.p;
                        double zDist = mc.h.u - mc.h.r;
                        lastDist = Math.sqrt(xDist * xDist + zDist * zDist);
                    }
                });
            }
        });

        modes.add(new ModuleMode("yport") {
            @Override
            protected void addListeners(List<Listener<?>> listeners) {
                listeners.add(new Listener<PreMotionEvent>() {
                    @Override
                    public void call(PreMotionEvent event) {
                        if (!ableToSpeed()) {
                            delay = -2.0F;
                            return;
                        }

                        delay++;

                        if (delay == 2.0F) {
                            offset = true;
                            mc.h.a(mc.h.aQ().c(0D, 0.4D, 0D));
                        }
                    }
                });

                listeners.add(new Listener<PostMotionEvent>() {
                    @Override
                    public void call(PostMotionEvent event) {
                        if (offset) {
                            offset = false;
                            mc.h.a(mc.h.aQ().c(0D, -0.4D, 0D));
                        }

                        if (!ableToSpeed()) return;

                        if (timer.getBoolean()) ((IMinecraft)mc).getTimer().d = 1.0F;

                        boolean strafing = (mc.t.V.d() || mc.t.X.d());
                        speedTick = mc.h.W % 5 == 0;

                        double speed = strafing ? 3.03D : (speedTick ? 3.4D : 3.3D);

                        if (timer.getBoolean()) {
                            if (!speedTick) {
                                ((IMinecraft)mc).getTimer().d = 1F;
                            } else {
                                ((IMinecraft)mc).getTimer().d = 1.35F;
                            }
                        }

                        if (delay == 1.0F) {
                            mc.h.v *= speed;
                            mc.h.x *= speed;
                        } else if (delay == 2.0F) {
                            mc.h.v /= speedTick ? 1.4D : 1.5D;
                            mc.h.x /= speedTick ? 1.4D : 1.5D;
                            delay = 0.0F;
                        }
                    }
                });
            }
        });

        registerValue(createModeValue(modes));
    }

    private boolean ableToSpeed() {
        boolean moving = (mc.t.U.d() || mc.t.V.d() || mc.t.X.d() || mc.t.W.d());
        return mc.h.C && !mc.h.D && moving && mc.f.a(mc.h, mc.h.aQ().c(0.0D, 0.4D, 0.0D)).isEmpty();
    }

    private double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private double getBaseMoveSpeed() {
        double baseSpeed = 0.2873D;
        if (mc.h.a(wp.c)) {
            final int amplifier = mc.h.b(wp.c).c();
            baseSpeed *= 1.0D + 0.2D * (amplifier + 1);
        }
        return baseSpeed;
    }

    @Override
    protected void onEnable() {
        moveSpeed = getBaseMoveSpeed();
        delay = 0;
    }

    @Override
    protected void onDisable() {
        moveSpeed = 0;
        delay = 0;
        ((IMinecraft)mc).getTimer().d = 1.0F;
    }
}
