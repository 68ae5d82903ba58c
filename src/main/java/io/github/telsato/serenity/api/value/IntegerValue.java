package io.github.telsato.serenity.api.value;

public class IntegerValue extends Value<Integer>
{
	private int min;
	private int max;

	/**
	 * Creates an integer value
	 */
	public IntegerValue(String name, Integer defaultValue, int min, int max)
	{
		super(name, defaultValue);
		this.min = min;
		this.max = max;
	}

	public IntegerValue(String name, Integer defaultValue)
	{
		this(name, defaultValue, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * @see Value#setValue(Object)
	 */
	@Override
	public void setValue(Integer value)
	{
		super.setValue(Math.max(min, Math.min(max, value)));
	}

	public int getMin()
	{
		return min;
	}

	public int getMax()
	{
		return max;
	}

	@Override
	public void setValueFromObject(Object object)
	{
		if (object instanceof Double)
		{
			try
			{
				setValue(((Double)object).intValue());
			}
			catch (Exception e)
			{
			}
		}
		else if (object instanceof String)
		{
			setValueFromString((String)object);
		}
		else if (object instanceof Integer)
		{
			setValue((Integer)object);
		}
	}

	@Override
	public void setValueFromString(String string)
	{
		try
		{
			setValue(Integer.parseInt(string));
		}
		catch (NumberFormatException e)
		{
			try
			{
				setValue((int)Double.parseDouble(string));
			}
			catch (Exception e1)
			{
			}
		}
	}
}
