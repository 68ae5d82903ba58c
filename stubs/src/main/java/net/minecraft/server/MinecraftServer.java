// Stand-in for Minecraft's MinecraftServer (plain, for running the client without the game).
package net.minecraft.server;

/**
 * Only looked up by ObfuscationResolver; no members are needed.
 */
public class MinecraftServer {
}
