package io.github.telsato.serenity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * Starts the packaged client as the agent of the packaged stand-in game (the README's start command) and reads
 * what the run prints.
 */
public class AgentRunIT {

    private static final String[] LINES = {".friend add Alice", ".vclip 3", ".sprint", ".nosuchcommand",
        ".friend add Bob Robert", "hi -Robert", ".derp", ".timerspeed 2", ".speedmine", ".nuker", "", ".gui"};

    @Test
    public void agentPatchesTheGameAndTheClientAnswersItsEvents() throws Exception {
        File home = Files.createTempDirectory("serenity-home").toFile();
        File log = new File(home, "run.log");
        try {
            Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-Duser.home=" + home, "-javaagent:target/serenity.jar",
                    "-cp", "stubs/target/serenity-standin-1.0-game.jar" + File.pathSeparator + "target/lib/*",
                    "net.minecraft.client.main.Main")
                    .redirectErrorStream(true).redirectOutput(log).start();
            try (OutputStream in = game.getOutputStream()) {
                in.write((String.join("\n", LINES) + "\n").getBytes(StandardCharsets.UTF_8));
            }
            assertTrue("the run did not end", game.waitFor(60, TimeUnit.SECONDS));
            String output = FileUtils.readFileToString(log, StandardCharsets.UTF_8);
            assertEquals(output, 0, game.exitValue());

            for (String target : "bsu cio cee ih cin qt wv aqu atr axl ahb bty cji cem uw".split(" ")) {
                assertTrue(target, output.contains("[serenity] patched " + target + "\n"));
            }
            // The update check may fail before the game exits: this machine reaches no host.
            String failures = output.replaceAll("java\\.net\\.UnknownHostException: updates\\.example(\\R\\t.*)*", "");
            assertFalse(output, failures.matches("(?s).*(Exception|Error|\\tat ).*"));

            assertTrue(after(output, ".friend add Alice").contains("[chat] Alice was added to your friends list."));
            assertTrue(after(output, ".vclip 3").contains("[packet] C04PacketPlayerPosition{x=0.5, y=67.0, z=0.5"));
            assertTrue(after(output, ".sprint").contains("[chat] Sprint is now enabled."));
            assertTrue(after(output, ".nosuchcommand").contains("[chat] Unknown command"));
            assertTrue(after(output, "hi -Robert").contains("[packet] C01PacketChatMessage{message=hi Bob}"));
            assertFalse(output.contains("message=."));
            assertTrue(after(output, ".derp").contains("[packet] C05PacketPlayerLook{"));
            assertTrue(after(output, ".timerspeed 2").contains("[chat] The game's timer speed is now 2.0."));
            assertTrue(after(output, ".speedmine").contains("[chat] Speedmine is now enabled."));
            assertTrue(after(output, ".nuker").contains("[packet] C07PacketPlayerDigging{action=START_DESTROY_BLOCK"));
            assertTrue(after(output, ".gui").contains("[screen] GuiSerenity"));

            String friends = FileUtils.readFileToString(new File(home, "Serenity/friends.json"), StandardCharsets.UTF_8);
            assertTrue(friends, friends.contains("\"Alice\"") && friends.contains("\"Bob\": \"Robert\""));
        } finally {
            FileUtils.deleteQuietly(home);
        }
    }

    /** What the run printed after it typed the line, up to the next line typed. */
    private static String after(String output, String line) {
        String rest = output.substring(output.indexOf("> " + line + "\n"));
        int next = rest.indexOf("\n> ", 1);
        return next < 0 ? rest : rest.substring(0, next);
    }
}
