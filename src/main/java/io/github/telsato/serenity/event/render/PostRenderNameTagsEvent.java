/*
 * Carries one wv entity, set at construction and read through getEntity; no setter exists, so it
 * stays fixed.
 */
package io.github.telsato.serenity.event.render;

import unnamed.wv;

@SuppressWarnings({"unused", "WeakerAccess"})
public class PostRenderNameTagsEvent {

    private wv entity;

    public PostRenderNameTagsEvent(wv entity) {
        this.entity = entity;
    }

    public wv getEntity() {
        return this.entity;
    }
}
