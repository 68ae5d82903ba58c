// Stand-in for Minecraft's RenderGlobal (plain, for running the client without the game).
package unnamed;

/** Renders nothing: there is no GL here. */
public class ckn {
    /** setupTerrain. */
    public void a(wv viewEntity, double partialTicks, cox camera, int frameCount, boolean playerSpectator) {
    }
}
