package io.github.telsato.serenity.api.transform.obf;

public class MethodDescriptorBuilder {
	
	private final Reference returnValue;
	private final Reference[] parameters;

	public MethodDescriptorBuilder(Reference returnValue, Reference... parameters) {
		this.returnValue = returnValue;
		this.parameters = parameters;
	}
	
	public String getDescriptor() {
		// A null return means void, so a method with no return type and no parameters gives "()V".
		String returnDescriptor = returnValue == null ? "V" : returnValue.getDescriptor();
		StringBuilder parameterDescriptor = new StringBuilder();
		for (Reference param : parameters) {
			parameterDescriptor.append(param.getDescriptor());
		}
		// For example, a float parameter with a null return gives "(F)V".
		return "("+ parameterDescriptor + ")" + returnDescriptor;
	}
	
}
