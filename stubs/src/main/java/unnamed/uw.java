// Stand-in for Minecraft's Profiler (plain, for running the client without the game).
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the stack of open sections; measures nothing. */
public class uw {
    private final Deque<String> sections = new ArrayDeque<>();

    /** startSection. */
    public void a(String name) {
        sections.push(name);
    }

    /** endSection. */
    public void b() {
        sections.pop();
    }
}
