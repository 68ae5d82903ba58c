package io.github.telsato.serenity.util;

import io.github.telsato.serenity.event.game.KeyEvent;
import io.github.telsato.serenity.event.render.Render3DEvent;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.bsu;

/**
 * Posts a {@link KeyEvent} for each newly pressed key.
 */
public class KeyEventDispatcher extends Listener<Render3DEvent> {
    private boolean[] keyStates = new boolean[256];

    private boolean checkKey(int i) {
        if (Keyboard.isKeyDown(i) != keyStates[i]) {
            return keyStates[i] = !keyStates[i];
        }

        return false;
    }

    @Override
    public void call(Render3DEvent event) {
        for (int i = 1; i < 256; i++) {
            if (checkKey(i)) {
                if (bsu.z().m == null) {
                    EventManager.post(new KeyEvent(i));
                }
            }
        }
    }
}
