package io.github.telsato.serenity.plugins.updatenotify;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.synapse.Listener;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import unnamed.a;
import unnamed.jw;

public class UpdateNotifierJoinListener extends Listener<ReceivePacketEvent> {
    @Override
    public void call(ReceivePacketEvent event) {
        if (event.getPacket() instanceof jw) {
            // Runs for every received packet that is a jw, and each one starts its own thread, so
            // the network check never blocks the packet handler.
            new Thread(() -> {
                try {
                    // Short delay after joining before checking
                    Thread.sleep(1000);
                    // Check for update
                    URLConnection connection = new URL("http://updates.example/latest").openConnection();
                    try (Scanner scanner = new Scanner(connection.getInputStream())) {
                        // The "\A" delimiter makes the whole response one token; an empty response
                        // throws here and is caught below.
                        String build = scanner.useDelimiter("\\A").next();
                        // Drops the first character, so a body of "b32" compares as 32; a
                        // non-numeric rest throws NumberFormatException.
                        build = build.substring(1);
                        // 31 is the current build number
                        if (Integer.parseInt(build) > 31) {
                            Serenity.getInstance().addChatMessage("A newer build of Serenity is available: " + a.o + "b" + build);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
