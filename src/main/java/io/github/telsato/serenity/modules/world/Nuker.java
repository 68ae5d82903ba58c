package io.github.telsato.serenity.modules.world;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.PostMotionEvent;
import io.github.telsato.serenity.event.player.PreMotionEvent;
import io.github.telsato.serenity.util.BlockHelper;
import io.github.telsato.serenity.util.TimeHelper;
import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.ahd;
import unnamed.asy;
import unnamed.atr;
import unnamed.axl;
import unnamed.cio;
import unnamed.dt;

public class Nuker extends Module {

	private dt target = null;
	private TimeHelper time = new TimeHelper();
	private boolean breakBlock;

	public Nuker() {
		super("Nuker", Keyboard.KEY_NONE, ModuleCategory.WORLD, 0x2BFF94);
		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				breakBlock = false;
				target = null;
				byte radius = 5;
				List<dt> possibleBlockPositions = new ArrayList<>();
				for (int y = radius; y >= -1; y--) {
					for (int x = -radius; x < radius; x++) {
						for (int z = -radius; z < radius; z++) {

							if (x == 0 && z == 0) {
								continue;
							}

							int posX = (int) Math.floor(mc.h.s) + x;
							int posY = (int) Math.floor(mc.h.t) + y;
							int posZ = (int) Math.floor(mc.h.u) + z;

							if (mc.h.e(posX + 0.5, posY + 0.5, posZ + 0.5) <= (3.7D * 3.7D)) {
								possibleBlockPositions.add(new dt(posX, posY, posZ));
							}

						}
					}
				}

				// Add the block below the player's feet
				possibleBlockPositions.add(new dt(Math.floor(mc.h.s), Math.floor(mc.h.t) - 1, Math.floor(mc.h.u)));

				for (int y = -1; y >= -radius; y--) {
					for (int x = -radius; x < radius; x++) {
						for (int z = -radius; z < radius; z++) {

							if (x == 0 && z == 0) {
								continue;
							}

							int posX = (int) Math.floor(mc.h.s) + x;
							int posY = (int) Math.floor(mc.h.t) + y;
							int posZ = (int) Math.floor(mc.h.u) + z;

							if (mc.h.e(posX + 0.5, posY + 0.5, posZ + 0.5) <= (3.7D * 3.7D)) {
								possibleBlockPositions.add(new dt(posX, posY, posZ));
							}

						}
					}
				}

				possibleBlockPositions.sort(new Comparator<dt>() {

					/**
					 * Returns the square of the distance between the center of the player's head and
					 * the center of the given block.
					 */
					double distanceSqTo(dt position) {
						ahd player = mc.h;
						double dx = Math.abs(player.s - position.n() - 0.5);
						double dy = Math.abs(player.t + player.aR() - position.o() - 0.5);
						double dz = Math.abs(player.u - position.p() - 0.5);
						return dx * dx + dy * dy + dz * dz;
					}

					@Override
					public int compare(dt blockPos1, dt blockPos2) {
						if (blockPos1 == blockPos2) {
							return 0;
						}

						cio player = mc.h;
						int underPosY = (int) Math.floor(player.t - 1);
						double d1 = distanceSqTo(blockPos1);
						double d2 = distanceSqTo(blockPos2);

						boolean directlyBelow1 = Math.floor(player.s) == blockPos1.n() && underPosY == blockPos1.o()
								&& Math.floor(player.u) == blockPos1.p();
						boolean directlyBelow2 = Math.floor(player.s) == blockPos2.n() && underPosY == blockPos2.o()
								&& Math.floor(player.u) == blockPos2.p();

						// Sort block based on y pos, higher priority
						boolean block1Above = blockPos1.o() >= underPosY;
						boolean block2Above = blockPos2.o() >= underPosY;
						if (block1Above && !block2Above) {
							return -1;
						} else if (block2Above && !block1Above) {
							return 1;
						}

						// These checks are required because two blocks in different directions can be the same distance from the player (really!)
						// Therefore they must be prioritized depending on direction
						if (directlyBelow1) {
							return 1;
						} else if (directlyBelow2) {
							return -1;
						}

						// If the two blocks are equidistant
						if (d1 == d2) {
							return 0;
						}

						if (d1 < d2) {
							return -1;
						} else {
							return 1;
						}
					}
				});

				for (dt pos : possibleBlockPositions) {
					// Check that the block is visible and not air or liquid
					atr block = BlockHelper.getBlock(pos.n(), pos.o(), pos.p());
					boolean blockChecks = BlockHelper.canSeeBlock(pos.n(), pos.o(), pos.p()) && !(block instanceof asy)
							&& !(block instanceof axl);
					blockChecks = blockChecks && (block.g(mc.f, dt.a) != -1.0F || mc.c.h());
					if (blockChecks && time.hasReached(100L)) {
						breakBlock = true;
						float[] angles = BlockHelper.getFacingRotations(pos.n(), pos.o(), pos.p(), BlockHelper.getFacing(pos));
						event.yaw = angles[0];
						event.pitch = angles[1];
						target = pos;
						return;
					}
				}
			}
		});
		listeners.add(new Listener<PostMotionEvent>() {
			@Override
			public void call(PostMotionEvent event) {
				if (breakBlock) {
					mc.h.bv();
					// Damage the block
					mc.c.c(target, BlockHelper.getFacing(target));
					if (Serenity.getInstance().getModuleManager().getModule(Speedmine.class).getCurrentBlockDamage() >= 1) {
						time.reset();
					}
				}
			}
		});
	}

}
