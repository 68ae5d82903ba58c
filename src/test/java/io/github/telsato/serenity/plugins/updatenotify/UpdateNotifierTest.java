/*
 * Checks that receiving a jw after boot makes the update check try the host updates.example, that
 * the lookup failure is written only to standard error, and that no "newer build" notice reaches
 * the game output.
 */
package io.github.telsato.serenity.plugins.updatenotify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.telsato.serenity.TestGame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import unnamed.jw;

public class UpdateNotifierTest {

    @Test
    public void joiningAServerAsksForTheLatestBuildAndFailsQuietlyOffline() throws Exception {
        TestGame.boot();
        PrintStream err = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        System.setErr(new PrintStream(errors, true));
        try {
            TestGame.receive(new jw());
            // Polls for up to 10 seconds in 50 ms steps, because the error may be written after
            // receive returns.
            long deadline = System.currentTimeMillis() + 10000;
            while (!errors.toString().contains("updates.example") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
        } finally {
            // Restored in finally, so a failed wait cannot leave later tests writing into this
            // buffer.
            System.setErr(err);
        }
        assertTrue(errors.toString().contains("UnknownHostException: updates.example"));
        assertFalse(TestGame.output().contains("newer build"));
    }
}
