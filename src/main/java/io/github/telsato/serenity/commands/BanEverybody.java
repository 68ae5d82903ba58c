package io.github.telsato.serenity.commands;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.Command;
import io.github.telsato.serenity.api.command.structure.CommandBranch;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ces;

public class BanEverybody extends Command
{
	private TimeHelper time;
	
	public BanEverybody()
	{
		time = new TimeHelper();
		
		branches.add(new CommandBranch(data ->
		{
			List<String> players = new ArrayList<>();
			
			for (ces info : mc.t().d())
				if (info.a().getName() != null)
					players.add(info.a().getName());
			
			final int[] idx = {0};
			
			EventManager.register(new Listener<PreMotionEvent>()
			{
				@Override
				public void call(PreMotionEvent e)
				{
					if (idx[0] < players.size() && time.hasReached(1000))
					{
						time.reset();
						
						String name = players.get(idx[0]);
						
						if (!name.equals(mc.h.d_()) && !Serenity.getInstance().getFriendManager().friendsContain(name))
							mc.h.e("/ban " + name);
						
						idx[0]++;
					}
					
					if (idx[0] >= players.size())
						EventManager.unregister(this);
				}
			});
			
		}));
	}
}
