package io.github.telsato.serenity.util;

import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ahd;
import unnamed.brw;
import unnamed.bsu;
import unnamed.cip;

public class PlayerPredictionEngine {
    private Map<ahd, List<brw>> playerPositions = new WeakHashMap<>();
    public int buffer = 10;
    private bsu mc = bsu.z();

    public PlayerPredictionEngine() {
        EventManager.register(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                playerPositions.keySet().removeIf(p -> !mc.f.j.contains(p));

                for (ahd player : mc.f.j) {
                    playerPositions.putIfAbsent(player, new ArrayList<>());

                    final List<brw> positions = playerPositions.get(player);
                    final brw currentPos = new brw(player.s, player.t, player.u);

                    if (positions.size() > 0) {
                        final brw previousPos = positions.get(positions.size() - 1);

                        if (currentPos.g(previousPos) > 64 || currentPos.g(previousPos) == 0) {
                            positions.clear();
                        }
                    }

                    positions.add(currentPos);

                    if (positions.size() > buffer) {
                        int i = 0;
                        for (brw vec : new ArrayList<>(positions)) {
                            if (i < positions.size() - buffer) {
                                positions.remove(vec);
                            }

                            i++;
                        }
                    }
                }
            }
        });
    }

    public ahd predictPlayerLocation(ahd player, int ticks) {
        if (playerPositions.containsKey(player)) {
            final List<brw> positions = playerPositions.get(player);
            if (positions.size() > 1) {
                final brw origin = positions.get(0);
                final List<brw> deltas = new ArrayList<>();

                brw last = origin;

                for (brw vec : positions.subList(1, positions.size())) {
                    deltas.add(new brw(vec.a - last.a, vec.b - last.b, vec.c - last.c));
                    last = vec;
                }
                double x = 0, y = 0, z = 0;

                for (brw vec : deltas) {
                    x += vec.a;
                    y += vec.b;
                    z += vec.c;
                }

                x /= deltas.size();
                y /= deltas.size();
                z /= deltas.size();

                final ahd sim = new cip(mc.f, player.cc());
                sim.T = false;
                sim.b(player.s, player.t, player.u);

                for (int i = 0; i < ticks; i++) {
                    sim.d(x, y, z);

                    if (!player.by.b) {
                        y *= 0.800000011920929D;
                        y -= 0.02D;
                    }
                    if (sim.C && y < 0) {
                        y = 0;
                    }
                    x *= 0.99D;
                    z *= 0.99D;
                }

                return sim;
            }
        }

        return player;
    }
}
