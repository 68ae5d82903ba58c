// Stand-in for Minecraft's EntityOtherPlayerMP (plain, for running the client without the game).
package unnamed;

import com.mojang.authlib.GameProfile;

/** Another player, as the client sees them. */
public class cip extends ahd {
    public cip(aqu world, GameProfile profile) {
        super(world, profile);
    }
}
