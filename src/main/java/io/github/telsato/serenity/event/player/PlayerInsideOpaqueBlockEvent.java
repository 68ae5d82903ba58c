/*
 * Carries one boolean, set at construction, that setInsideOpaqueBlock can overwrite.
 */
package io.github.telsato.serenity.event.player;

@SuppressWarnings("unused")
public class PlayerInsideOpaqueBlockEvent {

    private boolean insideOpaqueBlock;

    public PlayerInsideOpaqueBlockEvent(boolean insideOpaqueBlock) {
        this.insideOpaqueBlock = insideOpaqueBlock;
    }

    public boolean isInsideOpaqueBlock() {
        return this.insideOpaqueBlock;
    }

    /**
     * Overwrites unconditionally, so with several calls the last value set wins.
     */
    public void setInsideOpaqueBlock(boolean insideOpaqueBlock) {
        this.insideOpaqueBlock = insideOpaqueBlock;
    }
}
