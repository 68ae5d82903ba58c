/*
 * Exposes one float, renderPartialTicks, as a public final field fixed at construction.
 */
package io.github.telsato.serenity.event.render;

@SuppressWarnings("WeakerAccess")
public class Render3DBobbingEvent {
    public final float renderPartialTicks;

    public Render3DBobbingEvent(float renderPartialTicks) {
        this.renderPartialTicks = renderPartialTicks;
    }
}
