// Stand-in for a subclass of Minecraft's Item whose kind the client's code does not show (plain, for running the
// client without the game).
package unnamed;

public class aks extends alq {
    public aks() {
    }
}
