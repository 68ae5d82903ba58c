package io.github.telsato.serenity.api.module;

public enum ModuleCategory {
    /**
     * Modules in this category get no chat command.
     */
    BACKEND, 
    COMBAT, 
    EXPLOITS, 
    GUI, 
    MINIGAMES, 
    MISCELLANEOUS, 
    MOVEMENT, 
    PLAYER, 
    RENDER, 
    WORLD;
}
