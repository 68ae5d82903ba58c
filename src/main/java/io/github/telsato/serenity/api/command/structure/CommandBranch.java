package io.github.telsato.serenity.api.command.structure;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * One form of a command: an optional first word (the identifier), then a fixed list of arguments.
 */
public class CommandBranch implements Consumer<CommandData> {

    private final String identifier;
    private final Consumer<CommandData> action;
    private final List<CommandArgument> arguments;

    public CommandBranch(Consumer<CommandData> action, CommandArgument... arguments) {
        this((String) null, action, arguments);
    }

    public CommandBranch(String identifier, Consumer<CommandData> action, CommandArgument... arguments) {
        this.identifier = identifier;
        this.action = action;
        this.arguments = Arrays.asList(arguments);
    }

    /**
     * Null when the branch has no identifier.
     */
    public String getIdentifier() {
        return identifier;
    }

    public List<CommandArgument> getArguments() {
        return arguments;
    }

    @Override
    public void accept(CommandData data) {
        action.accept(data);
    }

    /**
     * The identifier, if any, then " &lt;name&gt;" for each argument, e.g. "add &lt;friend&gt;".
     */
    public String getSyntax() {
        StringBuilder syntax = new StringBuilder(identifier == null ? "" : identifier);
        for (CommandArgument argument : arguments) {
            syntax.append(" <").append(argument.getName()).append(">");
        }
        return syntax.toString();
    }
}
