package io.github.telsato.serenity.api.transform.obf;

import java.lang.reflect.Type;

import javassist.bytecode.Descriptor;

public class Reference {

	public final String[] names;
	private final String name, ref, srg, obf;
	private boolean isPrimitive = false;
	
	public Reference(String mcpName) {
		this(mcpName, mcpName, mcpName);
	}
	
	public Reference(Type type) {
		this(type.getTypeName(), type.getTypeName(), type.getTypeName());
		// This is set after the chained constructor runs, and is true only for a primitive Class
		// such as int.class.
		this.isPrimitive = type instanceof Class && ((Class<?>) type).isPrimitive();
	}
	
	public Reference(String srgName, String obfName) {
		this(srgName, srgName, obfName);
	}

	public Reference(String mcpName, String srgName, String obfName) {
		// Only the readable name is normalised: "a/b/C" becomes name "a.b.C" and ref "a/b/C",
		// while srg and obf are stored as given.
		this.name = mcpName.replace('/', '.');
		this.ref = name.replace('.', '/');
		this.srg = srgName;
		this.obf = obfName;
		this.names = new String[] {name, srg, obf};
	}
	
	public String getRuntimeName() {
		return getRuntimeName(ObfuscationResolver.getCurrentState());
	}
	
	public String getRuntimeName(ObfuscationState state) {
		return names[state.ordinal()];
	}
	
	public String getDescriptor() {
		return getDescriptor(ObfuscationResolver.getCurrentState());
	}
	
	public String getDescriptor(ObfuscationState state) {
		// Descriptor.of maps "float" to "F", and a class name such as
		// "net.minecraft.util.BlockPos" to "Lnet/minecraft/util/BlockPos;".
		return Descriptor.of(names[state.ordinal()]);
	}

	public String getMCPName() {
		return name;
	}

	public String getSRGName() {
		return srg;
	}

	public String getObfuscatedName() {
		return obf;
	}

	public boolean isPrimitive() {
		return isPrimitive;
	}

}
