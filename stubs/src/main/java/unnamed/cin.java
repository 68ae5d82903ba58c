// Stand-in for Minecraft's MovementInputFromOptions (plain, for running the client without the game).
package unnamed;

/** Movement input read from the movement keys of the game's settings. */
public class cin extends cim {
    /** updatePlayerMoveState. */
    public void a() {
        bto settings = bsu.z().t;
        this.a = 0.0F;
        this.b = 0.0F;
        if (settings.U.d()) {
            this.b++;
        }
        if (settings.W.d()) {
            this.b--;
        }
        if (settings.V.d()) {
            this.a++;
        }
        if (settings.X.d()) {
            this.a--;
        }
        this.c = settings.Y.d();
    }
}
