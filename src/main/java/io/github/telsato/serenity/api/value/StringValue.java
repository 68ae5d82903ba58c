package io.github.telsato.serenity.api.value;

public class StringValue extends Value<String>
{
	private String[] options;

	/**
	 * Creates a string value
	 */
	public StringValue(String name, String... options)
	{
		super(name, options[0]);
		this.options = options;
	}

	@Override
	public void setValue(String value)
	{
		if (options.length == 1)
		{
			super.setValue(value);
			return;
		}

		for (String option : options)
		{
			if (value.equalsIgnoreCase(option))
				super.setValue(option);
		}
	}

	/**
	 * Gets the string, almost the same as getValue
	 */
	public String getString()
	{
		return super.getValue();
	}

	/**
	 * Gets the available options
	 */
	public String[] getOptions()
	{
		return options;
	}
}
