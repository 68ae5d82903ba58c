/*
 * Tunes the note blocks returned by NoteBotUtils.getPositions so that each slot plays its own
 * index as pitch, in two passes driven by motion events. In pass 0, each PreMotion aims at the
 * next block in instrument-then-note order, and the PostMotion that follows sends two ml packets
 * at it. Incoming iv packets then give each block's current pitch and record how many steps it is
 * from its slot. In pass 1, each tick aims at a block with steps left, and PostMotion sends one mx
 * packet and counts one step down. PreMotion must run before PostMotion because they share the
 * position field. When pass 1 runs out, the module turns off if every block was right, and
 * otherwise repeats both passes.
 */
package io.github.telsato.serenity.plugins.notebot.module;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.network.ReceivePacketEvent;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.plugins.notebot.util.Instrument;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.synapse.Listener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.lwjgl.input.Keyboard;

import unnamed.dt;
import unnamed.ej;
import unnamed.iv;
import unnamed.ml;
import unnamed.mm;
import unnamed.mx;

public class NoteTuner extends Module {
    /**
     * Per instrument, the block positions indexed by the note each should play; null slots are
     * skipped.
     */
    private Map<Instrument, dt[]> positions;
    private dt position;
    // right-clicks still needed per block; -1 until the block's pitch is known
    private Map<dt, AtomicInteger> offsets;
    /**
     * Block used in the previous pass-1 tick, kept out of the next pick.
     */
    private dt lastClicked;
    // 0: hitting every block to learn its pitch, 1: right-clicking blocks to tune them
    private int state, blockIndex;
    /**
     * Last block added to offsets in onEnable; its pitch report is what ends pass 0.
     */
    private dt lastNotePosition;
    /**
     * Stays true only if every block learned in pass 0 had an offset of 0.
     */
    private boolean correct;

    public NoteTuner() {
        super("Note Tuner", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);

        listeners.add(new Listener<ReceivePacketEvent>() {
            @Override
            public void call(ReceivePacketEvent event) {
                if (!(event.getPacket() instanceof iv)) return;
                if (state != 0 || positions == null) return;
                iv action = (iv) event.getPacket();
                // The packet's b() picks the instrument by Instrument order, and c() is the pitch
                // the block played.
                Instrument instrument = Instrument.values()[action.b()];
                int pitch = action.c();
                // Shadows the field; the loop scans this instrument's 25 slots for the reporting
                // block.
                dt[] positions = NoteTuner.this.positions.get(instrument);
                for (int correctNote = 0; correctNote < 25; correctNote++) {
                    dt position = positions[correctNote];
                    if (action.a().equals(position)) {
                        // Only a block's first report in a pass sets its steps; later reports are
                        // ignored until the values are reset to -1.
                        if (offsets.get(position).intValue() == -1) {
                            // Steps wrap at 25: a block in slot 3 playing pitch 10 gives 3 - 10 =
                            // -7, so 18 steps.
                            int offset = correctNote - pitch;
                            if (offset < 0) offset = 25 + offset;
                            offsets.get(position).set(offset);
                            if (offset != 0) correct = false;
                        }
                        // Pass 1 starts only after the walk has covered all 125 slots and the last
                        // stored block has reported.
                        if (lastNotePosition.equals(action.a()) && blockIndex >= 125)
                            state = 1;
                        return;
                    }
                }
            }
        });

        listeners.add(new Listener<PreMotionEvent>() {
            @Override
            public void call(PreMotionEvent event) {
                // Turned on at boot, before there was a player to find the blocks around
                if (positions == null) onEnable();
                position = null;
                // With no block left above 0, the tuning pass is over.
                if (state == 1 && getNextBlockPos(null) == null) {
                    if (correct) setState(false);
                    else {
                        // The pitches are learned again, so the pass checks every block
                        offsets.values().forEach(offset -> offset.set(-1));
                        correct = true;
                        state = 0;
                        blockIndex = 0;
                    }
                    return;
                } else if (state == 0) {
                    // Null slots are skipped within the same tick, so each tick hits at most one
                    // real block.
                    while (blockIndex < 125 && position == null) {
                        position = NoteTuner.this.positions.get(Instrument.values()[blockIndex / 25])[blockIndex % 25];
                        blockIndex++;
                    }
                    if (position == null) return;
                } else {
                    // Excluding the previous block means a lone remaining block is picked only
                    // every other tick, because the null pick clears lastClicked.
                    position = getNextBlockPos(lastClicked);
                    lastClicked = position;
                    if (position == null) return;
                }
                float[] values = BlockHelper.getFacingRotations(position.n(), position.o(), position.p(), BlockHelper.getFacing(position));
                event.yaw = values[0];
                event.pitch = values[1];
            }
        });

        listeners.add(new Listener<PostMotionEvent>() {
            @Override
            public void call(PostMotionEvent event) {
                if (state == 0 && position != null) {
                    ej facing = BlockHelper.getFacing(position);
                    mc.t().a(new ml(mm.a,
                            position, facing));
                    mc.t().a(new ml(mm.b,
                            position, facing));
                } else if (position != null) {
                    // One step is used up per mx sent, so a block with offset 18 gets 18 of them
                    // across ticks.
                    offsets.get(position).decrementAndGet();
                    mc.t().a(new mx(position,
                            BlockHelper.getFacing(position).a(), mc.h.bY(),
                            0.0F, 0.0F, 0.0F));
                }
            }
        });
    }

    /**
     * Returns the first block in insertion order, other than ignore, whose count is above 0;
     * unknown (-1) and tuned (0) blocks are passed over.
     */
    private dt getNextBlockPos(dt ignore) {
        for (Map.Entry<dt, AtomicInteger> entry : offsets.entrySet()) {
            dt pos = entry.getKey();
            AtomicInteger offset = entry.getValue();
            if (pos != null && !pos.equals(ignore) && offset.intValue() > 0)
                return pos;
        }
        return null;
    }

    @Override
    protected void onEnable() {
        correct = true;
        positions = NoteBotUtils.getPositions();
        // LinkedHashMap keeps insertion order, which fixes the order in which getNextBlockPos
        // picks blocks.
        offsets = new LinkedHashMap<>();
        positions.values().forEach(blockPoses -> Arrays.asList(blockPoses).forEach(blockPos -> {
            if (blockPos != null) {
                lastNotePosition = blockPos;
                offsets.put(blockPos, new AtomicInteger(-1));
            }
        }));

        state = 0;
        blockIndex = 0;
    }
}
