/*
 * Exposes the cim passed in as a public final field, so handlers reach it directly without a
 * getter.
 */
package io.github.telsato.serenity.event.player;

import unnamed.cim;

@SuppressWarnings({"WeakerAccess", "unused"})
public class MovementInputEvent {
    public final cim movementInput;

    public MovementInputEvent(cim movementInput) {
        this.movementInput = movementInput;
    }
}
