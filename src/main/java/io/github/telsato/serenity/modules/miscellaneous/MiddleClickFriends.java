package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.ahd;

public class MiddleClickFriends extends Module {

    private boolean isDown;

    public MiddleClickFriends() {
        super("Middle Click Friends", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        setHidden(true);
        listeners.add(new Listener<Render3DEvent>() {
            @Override
            public void call(Render3DEvent event) {
                if (Mouse.isButtonDown(2) && !isDown) {
                    isDown = true;
                    if (mc.s.d != null && mc.s.d instanceof ahd) {
                        ahd player = (ahd) mc.s.d;
                        if (Serenity.getInstance().getFriendManager().friendsContain(player.d_())) {
                            Serenity.getInstance().getFriendManager().delFriend(player.d_());
                        } else {
                            Serenity.getInstance().getFriendManager().addFriend(player.d_());
                        }
                    }
                } else if (!Mouse.isButtonDown(2)) {
                    isDown = false;
                }
            }
        });
    }

}
