package io.github.telsato.serenity.api.command;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.util.ChatFilter;
import io.github.telsato.synapse.EventManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandManager {

    private final List<Command> commands = new ArrayList<>();

    public CommandManager() {
        // Chat messages starting with "." are commands.
        EventManager.register(new ChatFilter(".") {
            @Override
            public void process(String message) {
                executeCommand(CommandSender.CHAT, message);
            }
        });
    }

    public void registerCommand(Command command) {
        commands.add(command);
    }

    public boolean unregisterCommand(Command command) {
        return commands.remove(command);
    }

    /**
     * The first word names the command, ignoring case; the rest are its arguments. An empty line
     * does nothing. A command that throws is reported on the console only.
     */
    public void executeCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        for (Command command : commands) {
            if (command.getName().equalsIgnoreCase(words[0])) {
                try {
                    command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
                } catch (Exception | LinkageError e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        Serenity.getInstance().addChatMessage("Unknown command. Try .help");
    }
}
