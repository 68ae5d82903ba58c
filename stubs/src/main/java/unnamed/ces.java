// Stand-in for Minecraft's NetworkPlayerInfo (plain, for running the client without the game).
package unnamed;

import com.mojang.authlib.GameProfile;

public class ces {
    private final GameProfile gameProfile;
    private int responseTime;

    public ces(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    /**
     * Always 0 in this stub, as nothing sets responseTime; the game fills it from the server's
     * player list.
     */
    public GameProfile a() {
        return this.gameProfile;
    }

    /** Ping in milliseconds. */
    public int c() {
        return this.responseTime;
    }
}
