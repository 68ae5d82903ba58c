package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.event.game.BlockBBEvent;
import io.github.telsato.serenity.event.player.MovementInputEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.axl;
import unnamed.bof;
import unnamed.brt;
import unnamed.dt;
import unnamed.mn;
import unnamed.mo;

public class Jesus extends Module {

    private int ticker = 0;
    private boolean didOffset = false, wasOnGround = false;

    public Jesus() {
        super("Jesus", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT, 0x6175FF);
        BooleanValue noJump = new BooleanValue("no_jumping", true);
        BooleanValue lavaSprinting = new BooleanValue("lava_sprinting", true);
        BooleanValue antiIdle = new BooleanValue("anti_idle", false);
        BooleanValue sprintJumping = new BooleanValue("sprint_jumping", false);
        registerValue(noJump, lavaSprinting, antiIdle, sprintJumping);

        listeners.add(new Listener<BlockBBEvent>() {
            @Override
            public void call(BlockBBEvent event) {
                if ((event.getBlock() instanceof axl || event.getBlock().r() == bof.h || event.getBlock().r() == bof.i)) {
                    axl liquid = (axl) event.getBlock();
                    if (axl.b(liquid.c(mc.f.p(new dt(event.getX(), event.getY(), event.getZ())))) < 0.6 && !mc.h.V() && mc.h.O < 3 && !mc.h.aw() && event.getY() < (mc.h.t - 0.99)) {
                        event.setBoundingBox(new brt(event.getX(), event.getY(), event.getZ(), event.getX() + 1, event.getY() + 0.9999, event.getZ() + 1));
                    }

                }
            }
        });

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                ticker++;
                if (BlockHelper.isOnLiquid()) {
                    if (ticker % 2 == 0) {
                        wasOnGround = mc.h.C;
                        mc.h.a(mc.h.aQ().c(0, 0.0001, 0));
                        mc.h.C = false;
                        didOffset = true;
                        ticker = 0;
                    } else if (mc.t.Y.d() && sprintJumping.getBoolean() && !noJump.getBoolean()) {
                        mc.h.v *= 0.5D;
                        mc.h.x *= 0.5D;
                    }
                } else {
                    ticker = mc.h.C ? 1 : 0;
                }

                if (BlockHelper.isOnLiquid() && mc.h.ax() && lavaSprinting.getBoolean()) {
                    mc.t().a(new mn(mc.h, mo.e));
                }
            }
        });

        listeners.add(new Listener<MovementInputEvent>() {
            @Override
            public void call(MovementInputEvent event) {
                if (BlockHelper.isInLiquid() && mc.h.w < 0.1 && !mc.h.aw() && mc.h.O < 3 && !mc.h.V()) {
                    mc.h.w = 0.05;
                }

                if ((noJump.getBoolean() || ticker % 2 == 0) && BlockHelper.isOnLiquid() && mc.h.C && !mc.h.D) {
                    mc.h.b.c = false;
                }

                if (BlockHelper.isOnLiquid() && mc.h.C && antiIdle.getBoolean() && mc.h.b.b == 0.0F && mc.h.b.a == 0.0F) {
                    float[][] states = {
                            {1, 0},
                            {1, 1},
                            {0, 1},
                            {-1, 1},
                            {-1, 0},
                            {-1, -1},
                            {0, -1},
                            {1, -1},
                    };
                    float[] state = states[mc.h.W % 8];
                    mc.h.b.b = state[0] * 0.4F;
                    mc.h.b.a = state[1] * 0.4F;
                }
            }
        });

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                if (didOffset) {
                    didOffset = false;
                    mc.h.a(mc.h.aQ().c(0, -0.0001, 0));
                    mc.h.C = wasOnGround;
                }

                if (BlockHelper.isOnLiquid() && mc.h.ax() && lavaSprinting.getBoolean()) {
                    mc.t().a(new mn(mc.h, mo.d));
                }
            }
        });
    }

    @Override
    protected void onDisable() {
        ticker = 0;
        didOffset = false;
    }

}
