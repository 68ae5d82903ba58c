package io.github.telsato.serenity;

import io.github.telsato.serenity.event.game.ClientShutdownEvent;
import io.github.telsato.serenity.event.game.RunTickEvent;
import io.github.telsato.serenity.event.game.SinglePlayerTickEvent;
import io.github.telsato.serenity.event.internal.PostMotionInternal;
import io.github.telsato.serenity.event.internal.PreMotionInternal;
import io.github.telsato.serenity.event.network.PostReceivePacketEvent;
import io.github.telsato.serenity.event.network.PostSendPacketEvent;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.event.network.SendPacketEvent;
import io.github.telsato.serenity.event.player.MovementInputEvent;
import io.github.telsato.serenity.event.player.PlayerMoveEvent;
import io.github.telsato.serenity.event.player.PostPlayerMoveEvent;
import io.github.telsato.serenity.util.IMinecraft;
import io.github.telsato.synapse.EventManager;

import com.mojang.authlib.GameProfile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.output.TeeOutputStream;

import unnamed.aqu;
import unnamed.bsu;
import unnamed.btv;
import unnamed.btw;
import unnamed.cee;
import unnamed.cin;
import unnamed.cio;
import unnamed.id;
import unnamed.ih;
import unnamed.lu;
import unnamed.qt;

/**
 * Boots the client on the stand-in game as the patched startGame does. Unit tests see the game's classes
 * unpatched, so the player, its net handler, movement input and the server world here post the events that the
 * transformers' inserted code posts in the game.
 */
public final class TestGame {

    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(new TeeOutputStream(System.out, output), true));
    }

    public static bsu mc;

    private TestGame() {
    }

    /** Shuts down the running client, clears ~/Serenity, then starts the game and the client and joins the world. */
    public static bsu boot() {
        return boot(false);
    }

    /** As boot(); with keepFiles, the new client loads the files the running one saves, as the game started again. */
    public static bsu boot(boolean keepFiles) {
        if (Serenity.getInstance() != null) {
            try {
                EventManager.post(new ClientShutdownEvent());
            } finally {
                EventManager.unregisterAll();
            }
        }
        if (!keepFiles) {
            FileUtils.deleteQuietly(serenityFolder());
        }
        mc = new Game();
        mc.aj();
        new Extern();
        Main.joinWorld(mc, world -> new Player(world));
        mc.integratedServerWorld = new ServerWorld();
        output.reset();
        return mc;
    }

    public static File serenityFolder() {
        return new File(System.getProperty("user.home"), "Serenity");
    }

    /** Types a line into chat as the player. */
    public static void chat(String line) {
        mc.h.a.a(new lu(line));
    }

    /** Delivers a packet through the patched receive path. */
    public static void receive(id packet) {
        if (!EventManager.post(new ReceivePacketEvent(packet)).isCancelled()) {
            new ih(packet).run();
            EventManager.post(new PostReceivePacketEvent(packet));
        }
    }

    /** Runs game ticks (the patched runTick). */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            mc.r();
            EventManager.post(new RunTickEvent());
        }
    }

    /** The packets the client has sent since the boot. */
    public static List<id> sent() {
        return mc.h.a.sent;
    }

    public static <T extends id> List<T> sent(Class<T> type) {
        return sent().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** What the game printed since the boot or the last call (chat lines start with "[chat] "), then forgets it. */
    public static String output() {
        String text = output.toString();
        output.reset();
        return text;
    }

    /** The game, as the patched Minecraft (MinecraftInterfaceTransformer adds IMinecraft). */
    public static class Game extends bsu implements IMinecraft {
        @Override
        public btv getTimer() {
            return (btv) field("U", null);
        }

        @Override
        public void setSession(btw session) {
            field("aa", session);
        }

        /** Reads the game's field, or sets it when a value is given. */
        public Object field(String name, Object value) {
            try {
                Field field = bsu.class.getDeclaredField(name);
                field.setAccessible(true);
                if (value != null) {
                    field.set(this, value);
                }
                return field.get(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The player, as the patched EntityPlayerSP. */
    private static class Player extends cio {
        Player(aqu world) {
            super(world, new GameProfile(UUID.randomUUID(), "Player"), new NetHandler());
            b = new MovementInput();
        }

        @Override
        public void p() {
            // As patched, the code inserted after the body runs on the early return too.
            if (!EventManager.post(new PreMotionInternal()).isCancelled()) {
                super.p();
            }
            EventManager.post(new PostMotionInternal());
        }

        @Override
        public void d(double x, double y, double z) {
            PlayerMoveEvent event = EventManager.post(new PlayerMoveEvent(x, y, z));
            super.d(event.getX(), event.getY(), event.getZ());
            EventManager.post(new PostPlayerMoveEvent(event.getX(), event.getY(), event.getZ()));
        }
    }

    private static class NetHandler extends cee {
        @Override
        public void a(id packet) {
            SendPacketEvent event = EventManager.post(new SendPacketEvent(packet));
            if (!event.isCancelled()) {
                super.a((id) event.getPacket());
                EventManager.post(new PostSendPacketEvent((id) event.getPacket()));
            }
        }
    }

    private static class MovementInput extends cin {
        @Override
        public void a() {
            super.a();
            EventManager.post(new MovementInputEvent(this));
        }
    }

    private static class ServerWorld extends qt {
        @Override
        public void c() {
            super.c();
            EventManager.post(new SinglePlayerTickEvent(this));
        }
    }
}
