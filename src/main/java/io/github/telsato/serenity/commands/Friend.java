package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

public class Friend extends Command
{
	public Friend()
	{
		branches.add(new CommandBranch("add", data ->
		{
			Serenity.getInstance().getFriendManager().addFriend(data.getArgumentValue("friend", String.class));
			Serenity.getInstance().getFriendManager().addProtection(data.getArgumentValue("friend", String.class), data.getArgumentValue("protection", String.class));
			out("%s was added to your friends list and nameprotected.", data.getArgumentValue("friend", String.class));
		}, new StringArgument("friend"), new StringArgument("protection")));


		branches.add(new CommandBranch("add", data ->
		{
			Serenity.getInstance().getFriendManager().addFriend(data.getArgumentValue("friend", String.class));
			out("%s was added to your friends list.", data.getArgumentValue("friend", String.class));
		}, new StringArgument("friend")));

		branches.add(new CommandBranch("del", data ->
		{
			Serenity.getInstance().getFriendManager().delFriend(data.getArgumentValue("friend", String.class));
			try { Serenity.getInstance().getFriendManager().delProtection(Serenity.getInstance().getFriendManager().getNameProtections().get(data.getArgumentValue("friend", String.class))); } catch (Exception e) {}
			out("%s was removed from your friends list.", data.getArgumentValue("friend", String.class));
		}, new StringArgument("friend")));

		branches.add(new CommandBranch("clear", data ->
		{
			Serenity.getInstance().getFriendManager().clearFriends();
			out("Your friends list was cleared.");
		}));
	}
}
