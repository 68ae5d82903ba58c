package io.github.telsato.serenity.event.render;

import io.github.telsato.serenity.util.BoxUtils;

import unnamed.brt;

/**
 * Can be used to render a box as if it were a regular block.
 */
@SuppressWarnings("unused")
public class RenderBoxesEvent {

    /**
     * Set only at construction: there are no setters, so handlers read the offsets and partial
     * ticks but cannot change them.
     */
    private double offsetX;
    private double offsetY;
    private double offsetZ;
    private float partialTicks;

    public RenderBoxesEvent(double offsetX, double offsetY, double offsetZ, float partialTicks) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.partialTicks = partialTicks;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getOffsetZ() {
        return this.offsetZ;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    /**
     * Generates a smoothed double value based on the difference from one frame to the next after a world tick.
     */
    public double interpolate(final double thisTick, final double previousTick) {
        // Linear blend, for example previous 10, current 20, partialTicks 0.25 gives 12.5. Values
        // outside 0..1 extrapolate.
        return previousTick + (thisTick - previousTick) * this.partialTicks;
    }

    /**
     * Static pass-through to BoxUtils that needs no event instance.
     */
    public static void renderBoundingBox(final brt boundingBox, final double red, final double green, final double blue, final double opacityOutline, final double opacityFill) {
        BoxUtils.renderBoundingBox(boundingBox, red, green, blue, opacityOutline, opacityFill);
    }

}
