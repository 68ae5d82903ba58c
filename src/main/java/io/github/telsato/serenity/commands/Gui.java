package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.gui.click.GuiSerenity;

import org.lwjgl.input.Keyboard;

public class Gui extends Command
{
	public Gui()
	{
		Serenity.getInstance().getKeybindManager().bindKey(Keyboard.KEY_RSHIFT, "gui");

		branches.add(new CommandBranch(data -> mc.a(new GuiSerenity(Serenity.getInstance().getGuiManager()))));
	}
}
