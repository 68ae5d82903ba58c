/*
 * Event object that pairs a value's previous content, kept as a plain Object, with the Value whose
 * content changed.
 */
package io.github.telsato.serenity.event.serenity;

import io.github.telsato.serenity.api.value.Value;

public class ValueChangedEvent {
    private Object oldValue;
    private Value value;

    public ValueChangedEvent(Object oldValue, Value value) {
        this.oldValue = oldValue;
        this.value = value;
    }

    public Object getOldValue() {
        return this.oldValue;
    }

    public Value getValue() {
        return this.value;
    }
}
