package io.github.telsato.serenity.modules.world;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.Listener;

import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.aju;
import unnamed.atr;
import unnamed.aty;
import unnamed.brw;
import unnamed.dt;
import unnamed.ej;

public class Scaffold extends Module {

	/**
	 * This class is used to represent an offset of a specified position which needs to be clicked on in order
	 * to place a block
	 *
	 */
	private class BlockData {
		/** The position of the block to click on */
		public dt position;
		/** The face of the block to place against */
		public ej face;

		public BlockData(dt position, ej face) {
			this.position = position;
			this.face = face;
		}
	}

	private BlockData blockData = null;
	private TimeHelper time = new TimeHelper();

	public Scaffold() {
		super("Scaffold", Keyboard.KEY_NONE, ModuleCategory.WORLD);
		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				blockData = null;
				// Check if player is holding a block
				if (mc.h.bz() != null && mc.h.bz().b() instanceof aju) {
					dt blockBelow = new dt(mc.h.s, mc.h.t - 1, mc.h.u);
					if (mc.f.p(blockBelow).c() == aty.a) {
						blockData = getBlockData(blockBelow);
						if (blockData != null) {
							float[] angles = BlockHelper.getFacingRotations(blockData.position.n(), blockData.position.o(),
									blockData.position.p(), blockData.face);
							event.yaw = angles[0];
							event.pitch = angles[1];
						}
					}
				}
			}
		});
		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (blockData == null) {
					return;
				}
				if (!time.hasReached(75)) {
					return;
				}
				if (mc.c.a(mc.h, mc.f, mc.h.bz(), blockData.position,
						blockData.face, new brw(blockData.position.n(), blockData.position.o(), blockData.position.p()))) {
					mc.h.bv();
					time.reset();
				}
			}
		});
	}

	private List<atr> blacklist = Arrays.asList(new atr[]{aty.a, aty.j, aty.i, aty.l, aty.k});

	/**
	 * Attempts to find side of the given block to place a block against
	 * @param pos Position of the block to look for
	 * @return Block data that represents a valid position to place block, null if none were found
	 */
	public BlockData getBlockData(dt pos) {
		if (!blacklist.contains(mc.f.p(pos.a(0, -1, 0)).c()))
		{
			return new BlockData(pos.a(0, -1, 0), ej.b);
		}
		else if (!blacklist.contains(mc.f.p(pos.a(-1, 0, 0)).c()))
		{
			return new BlockData(pos.a(-1, 0, 0), ej.f);
		}
		else if (!blacklist.contains(mc.f.p(pos.a(1, 0, 0)).c()))
		{
			return new BlockData(pos.a(1, 0, 0), ej.e);
		}
		else if (!blacklist.contains(mc.f.p(pos.a(0, 0, -1)).c()))
		{
			return new BlockData(pos.a(0, 0, -1), ej.d);
		}
		else if (!blacklist.contains(mc.f.p(pos.a(0, 0, 1)).c()))
		{
			return new BlockData(pos.a(0, 0, 1), ej.c);
		}
		else
		{
			return null;
		}
	}
}
