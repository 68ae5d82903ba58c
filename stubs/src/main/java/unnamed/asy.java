// Stand-in for Minecraft's BlockAir (plain, for running the client without the game).
package unnamed;

public class asy extends atr {
    asy() {
        super(bof.a, 0.0F);
    }
}
