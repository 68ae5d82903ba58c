package io.github.telsato.synapse;

/**
 * Base for events whose action can be cancelled. Events start out not cancelled.
 */
public class Cancellable {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
