package io.github.telsato.serenity.api.command.structure.argument;

import io.github.telsato.serenity.api.command.structure.CommandArgument;

import org.lwjgl.input.Keyboard;

/**
 * A key by its LWJGL name, in any case ("g", "RSHIFT"). An unknown name gives 0 (KEY_NONE), which
 * callers treat as invalid.
 */
public class KeyArgument extends CommandArgument<Integer> {

    public KeyArgument(String name) {
        super(name);
    }

    @Override
    public Integer[] getPossibleTokens() {
        return new Integer[0];
    }

    @Override
    public String getStringFromToken(Integer token) {
        return Keyboard.getKeyName(token);
    }

    @Override
    public Integer getTokenFromString(String string) {
        return Keyboard.getKeyIndex(string.toUpperCase());
    }
}
