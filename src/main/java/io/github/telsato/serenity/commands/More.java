package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;

import unnamed.amj;
import unnamed.mb;
import unnamed.mt;

public class More extends Command
{
	public More()
	{
		branches.add(new CommandBranch(data ->
		{
			if (mc.h.bz() != null)
			{
				amj stack = mc.h.bz();
				stack.b = 64;
				mc.t().a(new mt(36 + mc.h.bg.c, stack));
				mc.t().a(new mb(0));
			}
		}));
	}
}
