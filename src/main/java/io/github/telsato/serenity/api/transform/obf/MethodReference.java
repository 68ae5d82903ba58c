/*
 * Describes a method by its name Reference, its return type and its parameter types, which
 * together form the input to MethodDescriptorBuilder.
 */
package io.github.telsato.serenity.api.transform.obf;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MethodReference {

	private final Reference methodObf;
	private final Reference returnValue;
	private final Reference[] parameters;
	
	public MethodReference(Reference methodObf, Reference returnValue, Object... parameters) {
		this.methodObf = methodObf;
		this.returnValue = returnValue;
		List<Reference> params = new ArrayList<Reference>();
		// A Reference argument is kept as it is, a Type such as int.class is wrapped in a new
		// Reference, and any other object is dropped without error.
		for (Object param : parameters) {
			if (param instanceof Reference) {
				params.add((Reference) param);
			}
			if (param instanceof Type) {
				params.add(new Reference((Type) param));
			}
		}
		this.parameters = params.toArray(new Reference[params.size()]);
	}
	
	public MethodReference(Reference methodObf, Type type, Object... parameters) {
		// void.class becomes a null return, which the descriptor writes as V; any other type is
		// wrapped in a Reference.
		this(methodObf, type == void.class ? null : new Reference(type), parameters);
	}

	public Reference getMethodObf() {
		return methodObf;
	}

	public Reference getReturnValue() {
		return returnValue;
	}

	public Reference[] getParameters() {
		return parameters;
	}
}
