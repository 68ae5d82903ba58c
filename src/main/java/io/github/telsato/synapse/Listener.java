package io.github.telsato.synapse;

/**
 * Receives the events of type T. The bus reads T from the generic superclass, so a listener is
 * declared as a subclass, e.g. {@code new Listener<KeyEvent>() { ... }}.
 */
public abstract class Listener<T> {

    public abstract void call(T event);

    /**
     * Asked on every post; a listener that answers false is skipped for that event.
     */
    public boolean shouldListen() {
        return true;
    }
}
