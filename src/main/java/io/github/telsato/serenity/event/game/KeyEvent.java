package io.github.telsato.serenity.event.game;

/**
 * An event which is fired when a key is newly pressed while no screen is open
 */
public class KeyEvent {

    private final int key;

    public KeyEvent(int key) {
        this.key = key;
    }

    /**
     * The LWJGL key code
     */
    public int getKey() {
        return key;
    }
}
