package io.github.telsato.serenity.modules.minigames;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.mn;
import unnamed.mo;

/**
 * A module that stops start-sprinting packets from being sent
 */
public class WynnCraft extends Module {

	public WynnCraft() {
		super("WynnCraft", Keyboard.KEY_NONE, ModuleCategory.MINIGAMES, 0x96ff7f);

		listeners.add(new Listener<SendPacketEvent>() {
			@Override
			public void call(SendPacketEvent event) {
				if (event.getPacket() instanceof mn) {
					mn packet = (mn) event.getPacket();
					if (packet.b() == mo.d) {
						event.setCancelled(true);
					}
				}
			}
		});
	}
}
