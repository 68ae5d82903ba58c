// Stand-in for Minecraft's inventory screen, a GuiScreen (plain, for running the client without the game).
package unnamed;

public class byw extends bxf {
}
