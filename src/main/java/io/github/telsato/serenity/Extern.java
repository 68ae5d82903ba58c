package io.github.telsato.serenity;

/**
 * Constructed by the patched Minecraft.startGame (StartGameTransformer) once the game has set
 * itself up; starts the client.
 */
public class Extern {

    public Extern() {
        new Serenity();
    }
}
