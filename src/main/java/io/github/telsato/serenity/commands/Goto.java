package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;
import io.github.telsato.serenity.modules.player.Freecam;
import io.github.telsato.serenity.modules.render.Waypoints;
import io.github.telsato.serenity.util.Waypoint;

import java.util.List;

import unnamed.mh;

public class Goto extends Command
{
	private double prevX;
	private double prevY;
	private double prevZ;
	
	public Goto()
	{
		prevX = Double.NaN;
		
		branches.add(new CommandBranch("waypoint", data ->
		{
			String name = data.getArgumentValue("waypoint", String.class);

			List<Waypoint> waypoints = Serenity.getInstance().getModuleManager().getModule(Waypoints.class).getWaypoints();
			Waypoint wp = waypoints
				.stream()
				.filter(waypoint -> waypoint.name.equalsIgnoreCase(name))
				.findFirst()
				.orElse(null);

			if (wp == null)
				return;

			teleportTo(wp.posX + 0.5, wp.posY, wp.posZ + 0.5);
		}, new StringArgument("waypoint")));

		branches.add(new CommandBranch("xyz", data ->
		{
			teleportTo(data.getArgumentValue("x", Integer.class) + 0.5, data.getArgumentValue("y", Integer.class) + 0.5, data.getArgumentValue("z", Integer.class) + 0.5);
		}, new IntegerArgument("x"), new IntegerArgument("y"), new IntegerArgument("z")));

		branches.add(new CommandBranch("prev", data ->
		{
			if (!Double.isNaN(prevX))
				teleportTo(prevX, prevY, prevZ);
		}));

	}

	private void teleportTo(double x, double y, double z)
	{
		if (Serenity.getInstance().getModuleManager().getModule(Freecam.class).isEnabled())
			return;

		double posX = mc.h.s;
		double posY = mc.h.t;
		double posZ = mc.h.u;

		prevX = posX;
		prevY = posY;
		prevZ = posZ;

		mc.t().a(new mh(posX, y + 256, posZ, true));
		mc.t().a(new mh(x, y + 256, z, true));
		mc.h.b(x, y, z);
		mc.t().a(new mh(x, y, z, true));
	}
}
