// Stand-in for Minecraft's Session (plain, for running the client without the game).
package unnamed;

/** The logged-in account. */
public class btw {
    private final String username;
    private final String playerID;
    private final String token;
    private final String sessionType;

    public btw(String username, String playerID, String token, String sessionType) {
        this.username = username;
        this.playerID = playerID;
        this.token = token;
        this.sessionType = sessionType;
    }
}
