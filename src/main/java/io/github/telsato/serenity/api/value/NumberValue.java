package io.github.telsato.serenity.api.value;

public class NumberValue extends Value<Double>
{
	/**
	 * Creates a number value
	 */
	public NumberValue(String name, Double defaultValue)
	{
		super(name, defaultValue);
	}

	@Override
	public void setValueFromString(String string)
	{
		try
		{
			setValue(Double.parseDouble(string));
		}
		catch (NumberFormatException e)
		{
		}
	}
}
