package io.github.telsato.serenity.event.game;

public class CanToolHarvestEvent {

    private boolean canToolHarvest;

    public CanToolHarvestEvent(boolean canToolHarvest) {
        this.canToolHarvest = canToolHarvest;
    }

    public boolean getCanToolHarvest() {
        return canToolHarvest;
    }

    public void setCanToolHarvest(boolean canToolHarvest) {
        this.canToolHarvest = canToolHarvest;
    }
}
