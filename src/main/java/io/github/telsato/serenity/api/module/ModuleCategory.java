/*
 * Fixed set of categories that modules are grouped under, each with a readable display name.
 */
package io.github.telsato.serenity.api.module;

public enum ModuleCategory {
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

    /**
     * The constant's name capitalised, e.g. "Combat".
     */
    public String getName() {
        // Only the first letter keeps its upper case.
        return name().charAt(0) + name().substring(1).toLowerCase();
    }
}
