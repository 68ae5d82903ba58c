// Stand-in for the game's main class (the host's part of a run without the game): builds a small world,
// starts the game (the client's agent boots the client at the end of startGame), then types each line of
// standard input into chat as the player and runs a few ticks.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Function;

import unnamed.ahd;
import unnamed.alq;
import unnamed.amj;
import unnamed.atr;
import unnamed.aty;
import unnamed.bsu;
import unnamed.cee;
import unnamed.cen;
import unnamed.ces;
import unnamed.cio;
import unnamed.cip;
import unnamed.dt;
import unnamed.ih;
import unnamed.jw;
import unnamed.qt;

public class Main {
    private static final int TICKS_PER_LINE = 5;

    /**
     * The arguments are ignored in this stub, unlike the game's Main, which reads its launch
     * options from them.
     */
    public static void main(String[] args) throws IOException {
        bsu mc = startGame();
        joinWorld(mc);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // At the main menu (after leaving the world) there is no chat to type into.
        while (mc.h != null && (line = in.readLine()) != null) {
            System.out.println("> " + line);
            // As in the game's chat screen, an empty line sends nothing (here it only runs the ticks).
            if (!line.trim().isEmpty()) {
                mc.h.e(line);
            }
            for (int i = 0; i < TICKS_PER_LINE && mc.h != null; i++) {
                mc.r();
            }
        }
        System.out.println("[game] exiting");
        System.exit(0);
    }

    /** Creates the game and runs startGame. */
    public static bsu startGame() {
        bsu mc = new bsu();
        mc.aj();
        return mc;
    }

    /**
     * Puts the player in a small world: a stone floor (x and z from -8 to 8, top at y 64) with a water pool,
     * a row of note blocks beside the player, each on a different block, and two other players nearby; the
     * player holds a stack of stone. Then the join packet goes through the game's receive path.
     */
    public static void joinWorld(bsu mc) {
        joinWorld(mc, world -> new cio(world, new GameProfile(UUID.randomUUID(), "Player"), new cee()));
    }

    /** As joinWorld(bsu), with the player the given function makes for the world. */
    public static void joinWorld(bsu mc, Function<cen, cio> newPlayer) {
        cen world = new cen();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                boolean pool = x >= 3 && x <= 5 && z >= 3 && z <= 5;
                world.setBlock(new dt(x, 63, z), pool ? aty.j : aty.b);
            }
        }
        atr[] under = {aty.b, aty.m, aty.w, aty.f};
        for (int i = 0; i < under.length; i++) {
            world.setBlock(new dt(i - 2, 63, 2), under[i]);
            world.setBlock(new dt(i - 2, 64, 2), aty.B);
        }
        cio player = newPlayer.apply(world);
        cee netHandler = player.a;
        player.b(0.5, 64, 0.5);
        player.C = true;
        player.bg.mainInventory[0] = new amj(alq.a(aty.b), 64, 0);
        addPlayer(world, netHandler, player);
        addPlayer(world, netHandler, new cip(world, new GameProfile(UUID.randomUUID(), "Alice")), 2.5, -2.5);
        addPlayer(world, netHandler, new cip(world, new GameProfile(UUID.randomUUID(), "Bob")), -3.5, -1.5);
        mc.a(world);
        mc.h = player;
        // In-game focus, as the game has once the join screen closes.
        mc.w = true;
        mc.integratedServerWorld = new qt();
        new ih(new jw()).run();
    }

    private static void addPlayer(cen world, cee netHandler, ahd player, double x, double z) {
        player.b(x, 64, z);
        addPlayer(world, netHandler, player);
    }

    private static void addPlayer(cen world, cee netHandler, ahd player) {
        world.f.add(player);
        world.j.add(player);
        netHandler.playerInfoMap.put(player.cc().getId(), new ces(player.cc()));
    }
}
