/*
 * Cancellable event carrying one wv entity, held in a final field and exposed only through a
 * getter.
 */
package io.github.telsato.serenity.event.player;

import io.github.telsato.synapse.Cancellable;

import unnamed.wv;

public class AttackEntityEvent extends Cancellable {

    private final wv entity;

    public AttackEntityEvent(wv entity) {
        this.entity = entity;
    }

    public wv getEntity() {
        return this.entity;
    }
}
