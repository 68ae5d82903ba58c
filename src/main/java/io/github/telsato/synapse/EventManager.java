package io.github.telsato.synapse;

/**
 * Static facade over one shared bus, so every caller sees the same listeners.
 */
public class EventManager {

    //Central event bus that receives events
    private static final EventBus bus = new EventBus();

    /**
     * Posts the given event to the event bus
     *
     * @param event The event to post
     * @param <E> The type of the event
     * @return The event that was posted
     */
    public static <E> E post(E event) {
        return bus.post(event);
    }

    /**
     * Registers a new listener to the event bus
     *
     * @param listener The listener to register
     */
    public static void register(Listener<?> listener) {
        bus.register(listener);
    }

    /**
     * Removes the given listener from the event bus
     *
     * @param listener The listener to remove
     */
    public static void unregister(Listener<?> listener) {
        bus.unregister(listener);
    }

    /**
     * Unregisters all listeners
     */
    public static void unregisterAll() {
        // Clears the collection from getListeners directly instead of unregistering each listener.
        bus.getListeners().clear();
    }
}
