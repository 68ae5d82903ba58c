package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

import java.util.HashMap;
import java.util.Map;

import unnamed.alq;
import unnamed.fn;
import unnamed.fv;
import unnamed.mt;

public class Potion extends Command
{
	private Map<String, Integer> potions = new HashMap<>();

	public Potion()
	{
		potions.put("speed", 1);
		potions.put("slowness", 2);
		potions.put("haste", 3);
		potions.put("miningfatigue",  4);
		potions.put("strength", 5);
		potions.put("instanthealth", 6);
		potions.put("instantdamage",  7);
		potions.put("jumpboost", 8);
		potions.put("nausea", 9);
		potions.put("regeneration",  10);
		potions.put("resistance", 11);
		potions.put("fireresistance", 12);
		potions.put("waterbreathing", 13);
		potions.put("invisibility", 14);
		potions.put("blindness", 15);
		potions.put("nightvision", 16);
		potions.put("hunger", 17);
		potions.put("weakness", 18);
		potions. put("poison", 19);
		potions.put("wither", 20);
		potions.put("healthboost", 21);
		potions.put("absorption", 22);
		potions.put("saturation", 23);

		branches.add(new CommandBranch(data ->
		{
			if (mc.h.bz() != null && alq.b(mc.h.bz().b()) == 373)
			{
				int potionID = potions.getOrDefault(data.getArgumentValue("potion", String.class).toLowerCase(), -1);
				if (potionID == -1)
				{
					out("Invalid potion.");
					return;
				}
				int power = data.getArgumentValue("power", Integer.class);
				int duration = data.getArgumentValue("duration", Integer.class);

				fn tagCompound = new fn();
				fv list = new fv();

				tagCompound.a("Id", (byte)potionID);
				tagCompound.a("Amplifier", power - 1);
				tagCompound.a("Duration", duration * 20);

				list.a(tagCompound);

				mc.h.bz().d(new fn());
				mc.h.bz().o().a("CustomPotionEffects", list);
				mc.t().a(new mt(36 + mc.h.bg.c, mc.h.bz()));
			}
		}, new StringArgument("potion"), new IntegerArgument("power"), new IntegerArgument("duration")));
	}
}
