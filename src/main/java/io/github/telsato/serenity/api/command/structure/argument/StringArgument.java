package io.github.telsato.serenity.api.command.structure.argument;

import io.github.telsato.serenity.api.command.structure.CommandArgument;

/**
 * Any single word, as typed.
 */
public class StringArgument extends CommandArgument<String> {

    public StringArgument(String name) {
        super(name);
    }

    @Override
    public String[] getPossibleTokens() {
        return new String[0];
    }

    @Override
    public String getStringFromToken(String token) {
        return token;
    }

    @Override
    public String getTokenFromString(String string) {
        return string;
    }
}
