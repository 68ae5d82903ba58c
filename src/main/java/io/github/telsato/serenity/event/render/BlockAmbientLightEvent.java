/*
 * Pairs a final atr with a float ambient light that handlers may replace; the float is stored
 * without range checks.
 */
package io.github.telsato.serenity.event.render;

import unnamed.atr;

@SuppressWarnings("unused")
public class BlockAmbientLightEvent {

    private final atr block;
    private float ambientLight;

    public BlockAmbientLightEvent(atr block, float ambientLight) {
        this.block = block;
        this.ambientLight = ambientLight;
    }

    public atr getBlock() {
        return this.block;
    }

    public float getAmbientLight() {
        return this.ambientLight;
    }

    /**
     * Any float is accepted, including negative values or NaN.
     */
    public void setAmbientLight(float ambientLight) {
        this.ambientLight = ambientLight;
    }
}
