/*
 * Carries a dt position and an ej side, both final, plus a hit delay that handlers may change
 * through setHitDelay.
 */
package io.github.telsato.serenity.event.player;

import unnamed.dt;
import unnamed.ej;

public class BlockDiggingEvent {

    private final dt pos;
    private final ej side;
    private int hitDelay;

    public BlockDiggingEvent(dt pos,ej side,int hitDelay) {
        this.pos = pos;
        this.side = side;
        this.hitDelay = hitDelay;
    }

    public dt getPos() {
        return this.pos;
    }

    public ej getSide() {
        return this.side;
    }

    public int getHitDelay() {
        return this.hitDelay;
    }

    /**
     * No bounds check: any int, including a negative one, replaces the delay.
     */
    public void setHitDelay(int hitDelay) {
        this.hitDelay = hitDelay;
    }

}
