package io.github.telsato.serenity.api.command.structure.argument;

import io.github.telsato.serenity.api.command.structure.CommandArgument;

public class IntegerArgument extends CommandArgument<Integer> {

    public IntegerArgument(String name) {
        super(name);
    }

    @Override
    public Integer[] getPossibleTokens() {
        return new Integer[0];
    }

    @Override
    public String getStringFromToken(Integer token) {
        return token.toString();
    }

    @Override
    public Integer getTokenFromString(String string) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
