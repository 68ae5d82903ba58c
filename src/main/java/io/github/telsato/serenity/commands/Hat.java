package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;

import unnamed.alq;
import unnamed.amj;
import unnamed.mt;

public class Hat extends Command
{
	public Hat()
	{
		branches.add(new CommandBranch(data ->
		{
			if (mc.h.bz() != null)
			{
				mc.t().a(new mt(5, mc.h.bz()));
			}
		}));
		branches.add(new CommandBranch(data ->
		{
			mc.t().a(new mt(5, new amj(alq.b(data.getArgumentValue("id", Integer.class)))));
		}, new IntegerArgument("id")));
	}
}
