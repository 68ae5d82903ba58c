package io.github.telsato.serenity.util;

import unnamed.btv;
import unnamed.btw;

public interface IMinecraft {
    /**
     * Returns the game's Timer
     *
     * @return Timer
     */
    btv getTimer();

    /**
     * Updates the client's session
     *
     * @param session New session
     */
    void setSession(btw session);
}
