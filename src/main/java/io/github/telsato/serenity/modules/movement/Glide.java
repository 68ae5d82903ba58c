package io.github.telsato.serenity.modules.movement;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.PlayerMoveEvent;
import io.github.telsato.serenity.event.player.PostPlayerMoveEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

public class Glide extends Module {

    private static final double MINECRAFT_RESISTANCE    = 0.9800000190734863;
    private static final double MINECRAFT_GRAVITY       = 0.08D;
    private static final double MIN_GRAVITY             = -0.03120000000005;
    private static final double MAX_JUMP                = 0.5D;

    public Glide() {
        super("Glide", Keyboard.KEY_NONE, ModuleCategory.MOVEMENT);

        listeners.add(new Listener<PlayerMoveEvent>() {
            @Override
            public void call(PlayerMoveEvent event) {
                event.setY(0.0D);
            }
        });

        listeners.add(new Listener<PostPlayerMoveEvent>() {
            @Override
            public void call(PostPlayerMoveEvent event) {
                mc.h.C = true;
            }
        });
    }

}
