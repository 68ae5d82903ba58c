/*
 * Listener base class whose shouldListen answer is recomputed on every call from the condition
 * given at construction.
 */
package io.github.telsato.synapse;

import java.util.function.BooleanSupplier;

public abstract class ConditionalListener<T> extends Listener<T> {
    private BooleanSupplier condition;

    public ConditionalListener(BooleanSupplier condition) {
        this.condition = condition;
    }

    public boolean shouldListen() {
        return condition.getAsBoolean();
    }
}
