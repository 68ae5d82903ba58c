/*
 * Naming schemes whose ordinals 0, 1 and 2 index Reference.names.
 */
package io.github.telsato.serenity.api.transform.obf;

public enum ObfuscationState {

	MCP,
	SRG,
	OBF
}
