package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.ChatSendEvent;
import io.github.telsato.serenity.util.objectwrapper.impl.ChatPacketWrapper;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.lu;

public class ChatSendEventDispatcher extends Module
{

	private boolean _currentlyHandling;
	
	public ChatSendEventDispatcher()
	{
		super("Chat Send Event Dispatcher", Keyboard.KEY_NONE, ModuleCategory.BACKEND);
		
		listeners.add(new Listener<SendPacketEvent>() {
			public void call(SendPacketEvent event)
			{
				if(event.getPacket() instanceof lu)
				{
					lu packet = (lu)event.getPacket();
					if(_currentlyHandling)
						return;
					else
					{
						ChatSendEvent chatSendEvent = new ChatSendEvent(packet.a());
						_currentlyHandling = true;
						EventManager.post(chatSendEvent);
						_currentlyHandling = false;
						
						if(chatSendEvent.isCancelled())
							event.setCancelled(true);
						else
							new ChatPacketWrapper(packet).setMessage(chatSendEvent.getMessage());
					}
				}
			}
		});
		
		setHidden(true);
		setState(true);
		setTogglable(false);
	}

}
