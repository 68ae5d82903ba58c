package io.github.telsato.serenity.api.command.structure.argument;

import io.github.telsato.serenity.api.command.structure.CommandArgument;

public class DecimalArgument extends CommandArgument<Double> {

    public DecimalArgument(String name) {
        super(name);
    }

    @Override
    public Double[] getPossibleTokens() {
        return new Double[0];
    }

    @Override
    public String getStringFromToken(Double token) {
        return token.toString();
    }

    @Override
    public Double getTokenFromString(String string) {
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
