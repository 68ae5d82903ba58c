package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.internal.PostMotionInternal;
import io.github.telsato.serenity.event.internal.PreMotionInternal;
import io.github.telsato.serenity.event.network.PostSendPacketEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.objectwrapper.impl.PlayerWrapper;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.mg;

public class InternalMotionUpdateDispatcher extends Module
{

    private float      lastYaw;
    private float      lastPitch;
    private boolean    isMotionUpdateInProgress;

    public InternalMotionUpdateDispatcher()
    {
        super("Internal Motion Update Dispatcher", Keyboard.KEY_NONE, ModuleCategory.BACKEND);

        listeners.add(new Listener<PreMotionInternal>() {
            public void call(PreMotionInternal _event)
            {
            	isMotionUpdateInProgress = true;
            	
                PreMotionEvent event = new PreMotionEvent(mc.h.y, mc.h.z);
                EventManager.post(event);

                if (event.isCancelled())
                    _event.setCancelled(true);

                // Grab values before event from player and update player with event values
                lastYaw = mc.h.y;
                lastPitch = mc.h.z;
                mc.h.y = event.yaw;
                mc.h.z = event.pitch;
            }
        });

        listeners.add(new Listener<PostMotionInternal>() {
            public void call(PostMotionInternal _event)
            {
                // Reapply before event values
                mc.h.y = lastYaw;
                mc.h.z = lastPitch;
                
                // Make the event :)
                PostMotionEvent event = new PostMotionEvent();
                EventManager.post(event);
                
                // Signal that the motion update is finished
                isMotionUpdateInProgress = false;
            }
        });
        
        listeners.add(new Listener<PostSendPacketEvent>() {
        	public void call(PostSendPacketEvent event)
        	{
        		if(event.getPacket() instanceof mg)
        		{
        			if(isMotionUpdateInProgress) return;
        			
        			PlayerWrapper wrapper = new PlayerWrapper(mc.h);
        			wrapper.invalidateServerMotion();
        		}
        	}
        });

        setHidden(true);
        setState(true);
        setTogglable(false);
    }

}
