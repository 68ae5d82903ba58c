package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.BooleanValue;
import io.github.telsato.serenity.api.value.NumberValue;
import io.github.telsato.serenity.event.player.PlayerMoveEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.synapse.ConditionalListener;

import org.lwjgl.input.Keyboard;

import unnamed.aty;

public class Terrain extends Module {
    public Terrain() {
        super("Terrain", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT);
        BooleanValue ladders = new BooleanValue("ladders", true);
        BooleanValue fastIce = new BooleanValue("fast_ice", true);
        NumberValue ladderSpeed = new NumberValue("ladder_speed", 0.119);

        registerValue(ladders, fastIce, ladderSpeed);
        setHidden(true);

        this.listeners.add(new ConditionalListener<PlayerMoveEvent>(() -> ladders.getBoolean()) {
            @Override
            public void call(PlayerMoveEvent event) {
                if (!mc.h.C && mc.h.j_()) {
                    event.setY(ladderSpeed.getValue() * (event.getY() < 0 ? -1 : 1));
                    if(mc.m != null || mc.h.aw()) {
                        event.setY(0);
                    }
                }
            }
        });

        this.listeners.add(new ConditionalListener<PreMotionEvent>(() -> fastIce.getBoolean()) {
            @Override
            public void call(PreMotionEvent event) {
                // slipperiness of ice and packed ice
                if(!BlockHelper.isOnLiquid()) {
                    aty.aI.K = 0.4F;
                    aty.cB.K = 0.4F;
                }
                else {
                    aty.aI.K = 0.98F;
                    aty.cB.K = 0.98F;
                }
            }
        });
    }

    @Override
    protected void onDisable() {
        aty.aI.K = 0.98F;
        aty.cB.K = 0.98F;
    }
}
