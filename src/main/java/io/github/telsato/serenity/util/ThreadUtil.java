package io.github.telsato.serenity.util;

/**
 * Utility class for {@link Thread}
 */
public class ThreadUtil {
    /**
     * Sleep safely
     * @param duration sleep duration
     */
    public static void sleep(long duration) {
        try {
            Thread.sleep(duration);
        } catch (InterruptedException e) {
            // interruption is ignored
        }
    }
}
