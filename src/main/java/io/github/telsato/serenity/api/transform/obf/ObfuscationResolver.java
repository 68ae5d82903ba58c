/*
 * Decides which naming scheme the running game uses; Reference reads it again on every
 * runtime-name or descriptor lookup.
 */
package io.github.telsato.serenity.api.transform.obf;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;

public class ObfuscationResolver {
	
	private static boolean fmlDetected = false;
	private static boolean seargeNames = false;
	static {
		fmlDetected = fmlIsPresent();
		try {
			// Lookup result is not used; missing field is ignored
			MinecraftServer.class.getDeclaredField("serverRunning");
		} catch (SecurityException | NoSuchFieldException e) {
		}
	}
	
	public static boolean fmlIsPresent() {
		return false;
	}
	
	public static ObfuscationState getCurrentState() {
		boolean deobfuscated = BlockPos.class.getSimpleName().equals("BlockPos");
		return deobfuscated ? seargeNames ? ObfuscationState.SRG : ObfuscationState.MCP : ObfuscationState.OBF;
	}
	
}
