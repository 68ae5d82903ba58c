// Stand-in for Minecraft's GuiMainMenu (plain, for running the client without the game).
package unnamed;

public class bxq extends bxf {
    public bxq() {
    }
}
