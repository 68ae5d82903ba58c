package io.github.telsato.serenity.api.value;

public class EnumValue<T extends Enum<T>> extends Value<Enum<T>>
{
	/**
	 * Creates an enum value
	 */
	public EnumValue(String name, Enum<T> defaultValue)
	{
		super(name, defaultValue);
	}

	@Override
	public void setValueFromString(String string)
	{
		for (Enum<T> anEnum : getDefaultValue().getClass().getEnumConstants())
		{
			if (anEnum.name().equalsIgnoreCase(string))
			{
				setValue(anEnum);
			}
		}
	}
}
