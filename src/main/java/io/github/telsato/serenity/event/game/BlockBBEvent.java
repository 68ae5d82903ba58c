package io.github.telsato.serenity.event.game;

import unnamed.atr;
import unnamed.brt;
import unnamed.dt;

public class BlockBBEvent {

    private final atr block;
    private final int x, y, z;
    private brt boundingBox;

    public BlockBBEvent(atr block, dt pos, brt boundingBox) {
        this.block = block;
        x = pos.n();
        y = pos.o();
        z = pos.p();
        this.boundingBox = boundingBox;
    }

    public atr getBlock() {
        return block;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public brt getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(brt boundingBox) {
        this.boundingBox = boundingBox;
    }
}
