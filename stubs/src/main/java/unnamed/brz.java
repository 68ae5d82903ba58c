// Stand-in for Minecraft's ScorePlayerTeam (plain, for running the client without the game).
package unnamed;

public class brz extends Team {
    private String colorPrefix = "";

    /** The prefix put before member names (a colour code). */
    public String e() {
        return this.colorPrefix;
    }
}
