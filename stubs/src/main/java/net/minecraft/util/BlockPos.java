// Stand-in for Minecraft's BlockPos under its MCP name (plain, for running the client without the game).
package net.minecraft.util;

/**
 * Only its simple name is read (ObfuscationResolver); the run's jar leaves it out, as the game has it as {@code dt}.
 */
public class BlockPos {
}
