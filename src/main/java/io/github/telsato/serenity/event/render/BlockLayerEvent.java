/*
 * Pairs a final atr with an aql value that stays replaceable, so handlers can swap the aql while
 * the atr stays fixed.
 */
package io.github.telsato.serenity.event.render;

import unnamed.aql;
import unnamed.atr;

@SuppressWarnings("unused")
public class BlockLayerEvent {

    private final atr block;
    private aql blockLayer;

    public BlockLayerEvent(atr block, aql blockLayer) {
        this.block = block;
        this.blockLayer = blockLayer;
    }

    public atr getBlock() {
        return this.block;
    }

    public aql getBlockLayer() {
        return this.blockLayer;
    }

    /**
     * Null is stored unchecked.
     */
    public void setBlockLayer(aql blockLayer) {
        this.blockLayer = blockLayer;
    }
}
