package io.github.telsato.serenity.event.render;

/**
 * Called after the overlay is rendered. Rotation information is unavailable,
 * so overlay meant for markers that appear over objects in world space will
 * need checks in place to prevent them from appearing on the wrong side of
 * the camera.
 * <br>
 * Can be used to render text or items in 2D space (on the same plane as the
 * Player's in-game screen).
 */
@SuppressWarnings("WeakerAccess")
public class RenderOverlayEvent {
    /**
     * The only data handlers get; use it to blend previous and current tick positions, as
     * RenderBoxesEvent.interpolate does.
     */
    public final float renderPartialTicks;

    public RenderOverlayEvent(float renderPartialTicks) {
        this.renderPartialTicks = renderPartialTicks;
    }

}
