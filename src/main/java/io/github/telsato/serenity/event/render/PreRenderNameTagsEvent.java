package io.github.telsato.serenity.event.render;

import io.github.telsato.synapse.Cancellable;

import unnamed.wv;

/**
 * Called on a frame when an entity tries to render their nametag.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PreRenderNameTagsEvent extends Cancellable {

    // Cancelling is the only control; there is no setter for the entity.
    private wv entity;

    public PreRenderNameTagsEvent(wv entity) {
        this.entity = entity;
    }

    public wv getEntity() {
        return this.entity;
    }
}
