package io.github.telsato.synapse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls each registered listener whose event type matches the posted event. The list is copied on
 * every change, so listeners may register or unregister listeners while an event is posted; such
 * changes take effect from the next post.
 */
public class EventBus {

    // All registration state, in registration order, which is also the call order.
    private final CopyOnWriteArrayList<Listener<?>> listeners = new CopyOnWriteArrayList<>();

    // Event type per listener class. The type depends only on the class, so this is a cache and
    // holds no registration state.
    private final Map<Class<?>, Class<?>> eventTypes = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <E> E post(E event) {
        for (Listener listener : listeners) {
            // A cancelled event goes to no further listener.
            if (event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                break;
            }
            if (getEventType(listener).isInstance(event) && listener.shouldListen()) {
                listener.call(event);
            }
        }
        return event;
    }

    /**
     * Registering a listener that is already registered does nothing.
     */
    public void register(Listener<?> listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(Listener<?> listener) {
        listeners.remove(listener);
    }

    /**
     * The live list of registered listeners; clearing it unregisters them all.
     */
    public List<Listener<?>> getListeners() {
        return listeners;
    }

    private Class<?> getEventType(Listener<?> listener) {
        return eventTypes.computeIfAbsent(listener.getClass(), EventBus::findEventType);
    }

    /**
     * Walks up from the listener's class to Listener, following how each class fills in its
     * superclass's type parameters, e.g. an anonymous ConditionalListener&lt;X&gt; or a subclass of
     * ChatFilter, which extends Listener&lt;ChatSendEvent&gt;. An unresolved type means any event.
     */
    private static Class<?> findEventType(Class<?> listenerClass) {
        Map<Type, Type> arguments = new HashMap<>();
        for (Class<?> c = listenerClass; c != Listener.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] actual = ((ParameterizedType) superclass).getActualTypeArguments();
                Type[] declared = c.getSuperclass().getTypeParameters();
                for (int i = 0; i < actual.length; i++) {
                    arguments.put(declared[i], arguments.getOrDefault(actual[i], actual[i]));
                }
            }
        }
        Type type = arguments.get(Listener.class.getTypeParameters()[0]);
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }
}
