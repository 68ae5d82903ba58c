/*
 * Wraps one int efficiency level that the setter can replace; no range check is made, so zero or
 * negative values are stored as given.
 */
package io.github.telsato.serenity.event.internal;

@SuppressWarnings("WeakerAccess")
public class EfficiencyLevelEvent {

    private int efficiencyLevel;

    public EfficiencyLevelEvent(int level) {
        this.efficiencyLevel = level;
    }

    public int getEfficiencyLevel() {
        return this.efficiencyLevel;
    }

    public void setEfficiencyLevel(int efficiencyLevel) {
        this.efficiencyLevel = efficiencyLevel;
    }
}
