package io.github.telsato.serenity.api.value;

public class BooleanValue extends Value<Boolean>
{
	/**
	 * Creates a boolean value
	 */
	public BooleanValue(String name, boolean state)
	{
		super(name, state);
	}

	/**
	 * Toggles the value
	 */
	public void toggle()
	{
		setValue(!getValue());
	}

	/**
	 * Gets the boolean, almost the same as getValue
	 */
	public boolean getBoolean()
	{
		return super.getValue();
	}

	@Override
	public void setValueFromString(String string)
	{
		String s = string.toLowerCase();

		if (s.equals("default") || s.equals("clear"))
			super.setValue(getDefaultValue());
		if (s.equals("on") || s.equals("enable") || s.equals("enabled") || s.equals("true"))
			super.setValue(true);
		if (s.equals("off") || s.equals("disable") || s.equals("disabled") || s.equals("false"))
			super.setValue(false);
		if (s.equals("toggle") || s.equals("t"))
			super.setValue(!getValue());
	}
}
