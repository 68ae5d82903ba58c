package io.github.telsato.serenity.api.command.structure;

/**
 * A named argument of a command branch, turning its text into a token of type T.
 */
public abstract class CommandArgument<T> {

    private final String name;

    public CommandArgument(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The only tokens accepted; never null, and empty when any text that parses is accepted.
     */
    public abstract T[] getPossibleTokens();

    public abstract String getStringFromToken(T token);

    /**
     * Returns null when the text is not a valid token. It must have no side effects, since it may be
     * called more than once for the same text.
     */
    public abstract T getTokenFromString(String string);
}
