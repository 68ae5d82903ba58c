package io.github.telsato.serenity.modules.backend;

import static io.github.telsato.serenity.modules.ModuleTesting.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.github.telsato.serenity.TestGame;
import io.github.telsato.serenity.event.network.NetMovingUpdateEvent;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

import unnamed.bsu;
import unnamed.mg;
import unnamed.mh;
import unnamed.mi;
import unnamed.mj;

public class MotionDispatchersTest {

    private bsu mc;
    private Consumer<PreMotionEvent> preMotion = event -> { };
    private Consumer<NetMovingUpdateEvent> netMoving = event -> { };
    private int postMotions;

    @Before
    public void boot() {
        mc = TestGame.boot();
        EventManager.register(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                preMotion.accept(event);
            }
        });
        EventManager.register(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                postMotions++;
            }
        });
        EventManager.register(new Listener<NetMovingUpdateEvent>() {
            @Override
            public void call(NetMovingUpdateEvent event) {
                netMoving.accept(event);
            }
        });
    }

    @Test
    public void preMotionRotationIsSentThenPutBack() {
        preMotion = event -> {
            event.yaw = 30;
            event.pitch = 10;
        };
        TestGame.tick(1);
        mi packet = last(mi.class);
        assertEquals(30, packet.d(), 0);
        assertEquals(10, packet.e(), 0);
        assertEquals(0, mc.h.y, 0);
        assertEquals(0, mc.h.z, 0);
        assertEquals(1, postMotions);

        preMotion = event -> event.setCancelled(true);
        TestGame.tick(1);
        assertEquals(1, TestGame.sent(mg.class).size());
    }

    private mg send(mg packet, Consumer<NetMovingUpdateEvent> change) {
        netMoving = change;
        return EventManager.post(new SendPacketEvent(packet)).getPacket();
    }

    @Test
    public void netMovingUpdateRebuildsTheMovingPacket() {
        mc.h.z = 20;
        mg packet = send(new mg(true), event -> event.setOnGround(false));
        assertEquals(mg.class, packet.getClass());
        assertFalse(packet.f());

        packet = send(new mg(true), event -> event.setY(70));
        assertEquals(mh.class, packet.getClass());
        assertEquals(0.5, packet.a(), 0);
        assertEquals(70, packet.b(), 0);

        packet = send(new mg(true), event -> event.setYaw(90));
        assertEquals(mj.class, packet.getClass());
        assertEquals(90, packet.d(), 0);
        assertEquals(20, packet.e(), 0);

        packet = send(new mh(1, 2, 3, false), event -> event.setPitch(45));
        assertEquals(mi.class, packet.getClass());
        assertEquals(3, packet.c(), 0);
        assertEquals(45, packet.e(), 0);
        assertFalse(packet.f());
    }
}
