package io.github.telsato.serenity.api.value;

import io.github.telsato.serenity.event.serenity.ValueChangedEvent;
import io.github.telsato.synapse.EventManager;

public abstract class Value<T>
{
	private String name;
	private T value;
	private T defaultValue;

	/**
	 * Creates a value
	 */
	public Value(String name, T defaultValue)
	{
		this.name = name;
		this.value = defaultValue;
		this.defaultValue = defaultValue;
	}

	/**
	 * Gets the name of this setting
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the value
	 */
	public T getValue()
	{
		return value;
	}

	public T getDefaultValue()
	{
		return defaultValue;
	}

	/**
	 * Sets the value
	 */
	public void setValue(T value)
	{
		T oldValue = this.value;
		this.value = value;
		EventManager.post(new ValueChangedEvent(oldValue, this));
	}

	/**
	 * Sets the value from an object
	 */
	public void setValueFromObject(Object object)
	{
		if (object instanceof String)
			setValueFromString((String)object);
		else
			setValue((T)object);
	}

	/**
	 * Sets the value from a string
	 */
	public void setValueFromString(String string)
	{
		setValue((T)string);
	}
}
