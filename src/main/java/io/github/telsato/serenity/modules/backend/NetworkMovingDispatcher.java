package io.github.telsato.serenity.modules.backend;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.NetMovingUpdateEvent;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

import unnamed.mg;
import unnamed.mh;
import unnamed.mi;
import unnamed.mj;

public class NetworkMovingDispatcher extends Module
{

    public NetworkMovingDispatcher()
    {
        super("Network Moving Dispatcher", Keyboard.KEY_NONE, ModuleCategory.BACKEND);

        listeners.add(new Listener<SendPacketEvent>() {
            public void call(SendPacketEvent event)
            {
                if (event.getPacket() instanceof mg)
                {
                	mg packet = (mg)event.getPacket();
                	
                	// Build data for event
                	double x = packet.g() ? packet.a() : mc.h.s;
                	double y = packet.g() ? packet.b() : mc.h.t;
                	double z = packet.g() ? packet.c() : mc.h.u;
                	float yaw = packet.h() ? packet.d() : mc.h.y;
                	float pitch = packet.h() ? packet.e() : mc.h.z;
                	
                	// Make the event, post, and build new data
                	NetMovingUpdateEvent updateEvent = new NetMovingUpdateEvent(x, y, z, yaw, pitch, packet.f());
                	EventManager.post(updateEvent);
                	
                	// Determine if the event data declares updating the rotation, position, or both
                	boolean positionChanged = x != updateEvent.getX() || y != updateEvent.getY() ||
                			z != updateEvent.getZ();
                	positionChanged = positionChanged || packet.g();
                	
                	boolean rotationChanged = yaw != updateEvent.getYaw() || pitch != updateEvent.getPitch();
                	rotationChanged = rotationChanged || packet.h();
                	
                	// Change the packet! Use appropriate new packet type based on updated data
                	if(!positionChanged && !rotationChanged)
                		event.setPacket(new mg(updateEvent.isOnGround()));
                	
                	if(positionChanged && !rotationChanged)
                		event.setPacket(new mh(updateEvent.getX(), updateEvent.getY(),
                				updateEvent.getZ(), updateEvent.isOnGround()));
                	
                	if(rotationChanged && !positionChanged)
                		event.setPacket(new mj(updateEvent.getYaw(), updateEvent.getPitch(),
                				updateEvent.isOnGround()));
                	
                	if(positionChanged && rotationChanged)
                		event.setPacket(new mi(updateEvent.getX(), updateEvent.getY(),
                				updateEvent.getZ(), updateEvent.getYaw(), updateEvent.getPitch(),
                				updateEvent.isOnGround()));
                }
            }
        });

        setHidden(true);
        setState(true);
    }

}
