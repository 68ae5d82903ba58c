package io.github.telsato.serenity.event.render;

/**
 * Called after all the Blocks and Entities in the world the Player occupies
 * are rendered. This event can be used to render items in 3D space, where the
 * positions of these objects on the 2D plane of the frame depend on world
 * element's position relative to the Player.
 */
@SuppressWarnings("WeakerAccess")
public class Render3DEvent {
    /**
     * Public and final, so every handler of one dispatch sees the same partial-tick value.
     */
    public final float renderPartialTicks;

    public Render3DEvent(float renderPartialTicks) {
        this.renderPartialTicks = renderPartialTicks;
    }
}
