package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;

import org.lwjgl.Sys;

public class Help extends Command
{
	public Help()
	{
		branches.add(new CommandBranch(data -> Sys.openURL("https://docs.example/guide/")));
	}
}
