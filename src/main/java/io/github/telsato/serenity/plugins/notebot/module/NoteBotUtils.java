/*
 * Repeats NoteBot's block scan as stateless static helpers. getPositions collects nearby positions
 * into a per-instrument array indexed by pitch, using distanceSqTo for the reach test and
 * getInstrument to pick an instrument from the block below. Each call reads its inputs fresh from
 * bsu.z().
 */
package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.plugins.notebot.util.Instrument;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ahd;
import unnamed.aty;
import unnamed.bof;
import unnamed.bsu;
import unnamed.cen;
import unnamed.cio;
import unnamed.dt;

public class NoteBotUtils {

    public static Map<Instrument, dt[]> getPositions() {
        // A LinkedHashMap keeps instruments in the enum's order for callers that iterate over it.
        Map<Instrument, dt[]> positions = new LinkedHashMap<>();
        bsu mc = bsu.z();
        cio player = mc.h;
        cen world = mc.f;
        dt playerPosition = player.c();
        Map<Instrument, AtomicInteger> pitchMap = new HashMap<>();

        Arrays.asList(Instrument.values()).forEach(instrument -> {
            // Each array has 25 slots for pitches 0 to 24, and any slot with no block found stays
            // null.
            positions.put(instrument, new dt[25]);
            pitchMap.put(instrument, new AtomicInteger(0));
        });

        int range = 6;
        for (int x = -range; x < range; x++) {
            for (int z = -range; z < range; z++) {
                for (int y = -1; y < 5; y++) {
                    dt position = playerPosition.a(x, y, z);

                    if (distanceSqTo(position) < (5.2 * 5.2) &&
                            world.p(position).c() == aty.B) {

                        bof material = world.p(position.b()).c().r();
                        Instrument instrument = getInstrument(material);
                        // getAndIncrement returns the pitch for this block and keeps counting
                        // beyond the array, so extra blocks are only ignored.
                        int pitch = pitchMap.get(instrument).getAndIncrement();

                        // NoteBot accepts pitch 25, but here the bound is 24 so the pitch fits the
                        // 25-slot array.
                        if (pitch < 25) {
                            positions.get(instrument)[pitch] = position;
                        }
                    }
                }
            }
        }

        return positions;
    }

    public static double distanceSqTo(dt position) {
        ahd player = bsu.z().h;
        // Measures to the point (n + 0.5, o + 0.5, p + 0.5). For example, offsets of 1, 2 and 2
        // give 1 + 4 + 4 = 9, which passes the 27.04 limit.
        double dx = Math.abs(player.s - position.n() - 0.5);
        double dy = Math.abs((player.t + player.aR()) - position.o() - 0.5);
        double dz = Math.abs(player.u - position.p() - 0.5);
        return dx * dx + dy * dy + dz * dz;
    }

    public static Instrument getInstrument(bof material) {
        // Anything other than these four bof values, including null, falls through to PIANO.
        if (material == bof.e) return Instrument.BASS_DRUM;
        if (material == bof.p) return Instrument.SNARE_DRUM;
        if (material == bof.s) return Instrument.STICKS;
        if (material == bof.d) return Instrument.BASS_GUITAR;
        return Instrument.PIANO;
    }

}
