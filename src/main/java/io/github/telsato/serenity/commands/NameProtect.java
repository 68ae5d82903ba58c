package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

public class NameProtect extends Command
{
	public NameProtect()
	{
		branches.add(new CommandBranch("add", data ->
		{
			if (!Serenity.getInstance().getFriendManager().friendsContain(data.getArgumentValue("friend", String.class)))
				Serenity.getInstance().getFriendManager().addFriend(data.getArgumentValue("friend", String.class));
			Serenity.getInstance().getFriendManager().addProtection(data.getArgumentValue("friend", String.class), data.getArgumentValue("protection", String.class));
			out("'%s' was added to your name protections.", data.getArgumentValue("friend", String.class));
		}, new StringArgument("friend"), new StringArgument("protection")));

		branches.add(new CommandBranch("del", data ->
		{
			try
			{
				Serenity.getInstance().getFriendManager().delProtection(data.getArgumentValue("protection", String.class));
				out("'%s' was removed from your name protections.", data.getArgumentValue("protection", String.class));
			}
			catch (Exception e) {}
		}, new StringArgument("protection")));
	}
}
