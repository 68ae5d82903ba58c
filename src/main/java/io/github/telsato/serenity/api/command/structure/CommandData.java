package io.github.telsato.serenity.api.command.structure;

import io.github.telsato.serenity.api.command.CommandSender;

import java.util.HashMap;
import java.util.Map;

/**
 * The parsed arguments of one command call.
 */
public class CommandData {

    private final CommandSender sender;
    private final Map<CommandArgument, Object> arguments = new HashMap<>();

    public CommandData(CommandSender sender) {
        this.sender = sender;
    }

    /**
     * The live map from argument to its parsed token.
     */
    public Map<CommandArgument, Object> getArguments() {
        return arguments;
    }

    /**
     * Returns the token of the argument with the given name, or null when there is none.
     */
    public <T> T getArgumentValue(String argumentName, Class<T> type) {
        for (Map.Entry<CommandArgument, Object> entry : arguments.entrySet()) {
            if (entry.getKey().getName().equals(argumentName)) {
                return type.cast(entry.getValue());
            }
        }
        return null;
    }

    public CommandSender getSender() {
        return sender;
    }
}
