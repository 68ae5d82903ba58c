// Stand-in for Minecraft's MovingObjectPosition.MovingObjectType (plain, for running the client without the game).
package unnamed;

public enum brv {
    /** Nothing hit. */
    a,
    /** A block hit. */
    b,
    /** An entity hit. */
    c
}
