package io.github.telsato.serenity.util;

import com.google.gson.annotations.SerializedName;

/**
 * Waypoints
 */
public class Waypoint {
    @SerializedName("name")
    public String name;

    @SerializedName("color")
    public int color;

    @SerializedName("posX")
    public double posX;

    @SerializedName("posY")
    public double posY;

    @SerializedName("posZ")
    public double posZ;

    /**
     * Create new waypoint
     * @param name waypoint's name
     * @param color waypoint's color
     * @param posX waypoint's x
     * @param posY waypoint's y
     * @param posZ waypoint's z
     */
    public Waypoint(String name, int color, double posX, double posY, double posZ) {
        this.name = name;
        this.color = color;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
}
