/*
 * Checks EventManager's dispatch. A listener receives the events whose type is the type argument
 * its listener superclass names, either directly or through an abstract subclass such as Relay,
 * and listeners are called in registration order. A ConditionalListener is called only while its
 * condition holds. The bus is static, so unregisterAll runs after each test to keep one test's
 * registrations out of the next. The second test changes registrations and cancels from inside
 * call, and checks that post returns the event it was given.
 */
package io.github.telsato.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class EventBusTest {

    private static class Ping extends Cancellable {
    }

    private static class Pong {
    }

    private static abstract class Relay<T> extends Listener<T> {
    }

    /**
     * Each listener appends a label here. JUnit makes a new test instance per method, so the log
     * starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    private class PongListener extends Listener<Pong> {
        @Override
        public void call(Pong event) {
            calls.add("named");
        }
    }

    private class PingRelay extends Relay<Ping> {
        @Override
        public void call(Ping event) {
            calls.add("subclass");
        }
    }

    @After
    public void clear() {
        EventManager.unregisterAll();
    }

    @Test
    public void listenersGetTheEventsOfTheTypeTheirSuperclassNames() {
        // An array, so the lambda, which must capture an effectively final variable, still sees
        // the flag as it changes.
        boolean[] open = {false};
        EventManager.register(new Listener<Ping>() {
            @Override
            public void call(Ping event) {
                calls.add("anonymous");
            }
        });
        EventManager.register(new ConditionalListener<Ping>(() -> open[0]) {
            @Override
            public void call(Ping event) {
                calls.add("conditional");
            }
        });
        EventManager.register(new PongListener());
        EventManager.register(new PingRelay());
        EventManager.register(new Relay<Pong>() {
            @Override
            public void call(Pong event) {
                calls.add("anonymous relay");
            }
        });

        EventManager.post(new Ping());
        // While the flag is false, the conditional listener is skipped. Pong listeners get
        // nothing, and PingRelay gets the Ping through the type argument on Relay.
        assertEquals("[anonymous, subclass]", calls.toString());
        calls.clear();
        open[0] = true;
        EventManager.post(new Ping());
        assertEquals("[anonymous, conditional, subclass]", calls.toString());
        calls.clear();
        EventManager.post(new Pong());
        assertEquals("[named, anonymous relay]", calls.toString());

        calls.clear();
        EventManager.unregisterAll();
        EventManager.post(new Ping());
        EventManager.post(new Pong());
        // After unregisterAll, no listener of either type is called.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void listenersMayChangeTheBusAndCancelWhilePosting() {
        Listener<Pong> late = new PongListener();
        EventManager.register(new Listener<Ping>() {
            @Override
            public void call(Ping event) {
                calls.add("once");
                EventManager.unregister(this);
                EventManager.register(late);
                event.setCancelled(true);
            }
        });

        Ping ping = new Ping();
        // post returns the very object it was given, carrying the cancel flag set inside call.
        assertSame(ping, EventManager.post(ping));
        assertTrue(ping.isCancelled());
        // The first listener removed itself, so this Ping reaches no one.
        EventManager.post(new Ping());
        EventManager.register(late);
        EventManager.post(new Pong());
        // late is registered both inside call and again here, yet it is called only once for the
        // Pong.
        assertEquals("[once, named]", calls.toString());
    }
}
