// Stand-in for Minecraft's BlockGrass (plain, for running the client without the game).
package unnamed;

public class awn extends atr {
    awn(bof material, float hardness) {
        super(material, hardness);
    }

    /** Grass is drawn as a mipped cutout. */
    @Override
    public aql k() {
        return aql.b;
    }
}
