package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.KeyArgument;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

import org.lwjgl.input.Keyboard;

public class Bind extends Command
{
	public Bind()
	{
		branches.add(new CommandBranch(data ->
		{
			if (data.getArgumentValue("key", Integer.class) == Keyboard.KEY_NONE)
			{
				out("Invalid key.");
				return;
			}

			Serenity.getInstance().getKeybindManager().bindKey(data.getArgumentValue("key", Integer.class), data.getArgumentValue("command", String.class));
			out("The key '%s' is now bound to '%s'.", Keyboard.getKeyName(data.getArgumentValue("key", Integer.class)), data.getArgumentValue("command", String.class));
		}, new KeyArgument("key"), new StringArgument("command")));
	}
}
