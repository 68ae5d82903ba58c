package io.github.telsato.serenity.event.game;

public class HitboxSizeEvent {

    private Object entity;
    private float expansion;

    public HitboxSizeEvent(Object entity, float expansion) {
        this.entity = entity;
        this.expansion = expansion;
    }

    public Object getEntity() {
        return entity;
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float expansion) {
        this.expansion = expansion;
    }
}
