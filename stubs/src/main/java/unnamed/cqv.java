// Stand-in for Minecraft's RendererLivingEntity (plain, for running the client without the game).
package unnamed;

/** Renders nothing: there is no GL here. */
public abstract class cqv {
    /** passSpecialRender: the name tag above an entity. */
    public void b(xm entity, double x, double y, double z) {
    }
}
