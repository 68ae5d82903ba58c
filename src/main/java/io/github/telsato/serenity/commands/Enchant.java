package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.api.command.structure.argument.IntegerArgument;
import io.github.telsato.serenity.api.command.structure.argument.StringArgument;

import java.util.HashMap;
import java.util.Map;

import unnamed.ala;
import unnamed.apf;
import unnamed.apo;
import unnamed.fn;
import unnamed.fv;
import unnamed.mt;

public class Enchant extends Command
{
	private Map<String, Integer> enchantments = new HashMap<>();

	public Enchant()
	{
		enchantments.put("protection", 0);
		enchantments.put("fireprotection", 1);
		enchantments.put("featherfalling", 2);
		enchantments.put("blastprotection", 3);
		enchantments.put("projectileprotection", 4);
		enchantments.put("respiration", 5);
		enchantments.put("aquaaffinity", 6);
		enchantments.put("thorns", 7);
		enchantments.put("depthstrider", 8);

		enchantments.put("sharpness", 16);
		enchantments.put("smite", 17);
		enchantments.put("baneofarthropods",  18);
		enchantments.put("knockback", 19);
		enchantments.put("fireaspect", 20);
		enchantments.put("looting", 21);

		enchantments.put("efficiency", 32);
		enchantments.put("silktouch", 33);
		enchantments.put("unbreaking", 34);
		enchantments.put("fortune", 35);

		enchantments.put("power", 48);
		enchantments.put("punch", 49);
		enchantments.put("flame", 50);
		enchantments.put("infinity", 51);

		enchantments.put("luckofthesea", 61);
		enchantments.put("lure", 62);

		branches.add(new CommandBranch(data ->
		{
			int enchantmentID = enchantments.getOrDefault(data.getArgumentValue("enchantment", String.class).toLowerCase(), -1);
			int level = data.getArgumentValue("level", Integer.class);

			if (enchantmentID == -1)
			{
				out("Invalid enchantment.");
				return;
			}
			if (mc.h.bz() == null)
			{
				out("You are not holding an item.");
				return;
			}

			if (mc.h.bz().b() instanceof ala)
			{
				ala enchantedBook = (ala)mc.h.bz().b();
				enchantedBook.a(mc.h.bz(), new apo(apf.c(enchantmentID), level));
			}
			else
			{
				if (mc.h.bz().o() == null)
					mc.h.bz().d(new fn());
				if (!mc.h.bz().o().b("ench", 9))
					mc.h.bz().o().a("ench", new fv());

				fv enchantList = mc.h.bz().o().c("ench", 10);
				fn enchantTag = new fn();

				enchantTag.a("id", enchantmentID);
				enchantTag.a("lvl", level);
				enchantList.a(enchantTag);
			}
			mc.t().a(new mt(36 + mc.h.bg.c, mc.h.bz()));
			out("Enchanted your current item with " + data.getArgumentValue("enchantment", String.class).toLowerCase() + " " + level + ".");
		}, new StringArgument("enchantment"), new IntegerArgument("level")));
	}
}
