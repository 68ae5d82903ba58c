package io.github.telsato.serenity.event.game;

/**
 * Carries the held item's digging strength against a block; a handler may change it.
 */
public class ToolDiggingEvent {

    private float strength;

    public ToolDiggingEvent(float strength) {
        this.strength = strength;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }
}
