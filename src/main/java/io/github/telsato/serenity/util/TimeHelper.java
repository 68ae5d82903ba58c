package io.github.telsato.serenity.util;

/**
 * Measures the time since the last reset. A new timer counts from 0, so it has reached any delay
 * until it is first reset.
 */
public class TimeHelper {

    private long lastReset = 0L;

    /**
     * @param ms delay in milliseconds
     * @return whether at least that much time has passed since the last reset
     */
    public boolean hasReached(long ms) {
        // If the clock is set back below lastReset, the difference goes negative, and the delay is
        // not reached until the clock passes it again.
        return System.currentTimeMillis() - lastReset >= ms;
    }

    public void reset() {
        lastReset = System.currentTimeMillis();
    }
}
