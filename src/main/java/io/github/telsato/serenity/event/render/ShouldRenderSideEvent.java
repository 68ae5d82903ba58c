/*
 * Carries a final atr, dt and ej together with a mutable boolean; handlers read the three fixed
 * values and may overwrite the boolean through setShouldRenderSide.
 */
package io.github.telsato.serenity.event.render;

import unnamed.atr;
import unnamed.dt;
import unnamed.ej;

public class ShouldRenderSideEvent {

    private final atr block;
    private final dt pos;
    private final ej facing;
    private boolean shouldRenderSide;

    public ShouldRenderSideEvent(atr block, dt pos, ej facing, boolean shouldRenderSide) {
        this.block = block;
        this.pos = pos;
        this.facing = facing;
        this.shouldRenderSide = shouldRenderSide;
    }

    public atr getBlock() {
        return block;
    }

    public dt getPos() {
        return pos;
    }

    public ej getFacing() {
        return facing;
    }

    public boolean getShouldRenderSide() {
        return this.shouldRenderSide;
    }

    /**
     * Overwrites unconditionally, so with several setters the last call decides, whatever value
     * was passed to the constructor.
     */
    public void setShouldRenderSide(boolean shouldRenderSide) {
        this.shouldRenderSide = shouldRenderSide;
    }

}
