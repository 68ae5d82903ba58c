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
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.asy;
import unnamed.atr;
import unnamed.dt;

public class Smasher extends Module {

	private dt target = null;
	private TimeHelper time = new TimeHelper();
	private boolean breakBlock;

	public Smasher() {
		super("Smasher", Keyboard.KEY_NONE, ModuleCategory.WORLD, 0xEEFF68);
		listeners.add(new Listener<PreMotionEvent>() {
			@Override
			public void call(PreMotionEvent event) {
				breakBlock = false;
				target = null;
				byte radius = 5;
				List<dt> possibleBlockPositions = new ArrayList<>();
				for (int y = radius; y >= -radius; y--) {
					for (int x = -radius; x < radius; x++) {
						for (int z = -radius; z < radius; z++) {

							int posX = (int) Math.floor(mc.h.s) + x;
							int posY = (int) Math.floor(mc.h.t) + y;
							int posZ = (int) Math.floor(mc.h.u) + z;

							if (mc.h.e(mc.h.s + x, mc.h.t + y, mc.h.u + z) <= (4.5D * 4.5D))
							{
								possibleBlockPositions.add(new dt(posX, posY, posZ));
							}

						}
					}
				}

				possibleBlockPositions.sort( (b1, b2) -> {
					double d1 = b1.c(mc.h.s, mc.h.t, mc.h.u);
					double d2 = b2.c(mc.h.s, mc.h.t, mc.h.u);
					double diff = d1 - d2;
					if (d1 == d2)
					{
						return 0;
					}
					else if (diff < 0)
					{
						return -1;
					}
					else
					{
						return 1;
					}
				});

				for (dt pos : possibleBlockPositions) {
					// Check that the block is visible, not air and instantly breakable
					atr block = BlockHelper.getBlock(pos.n(), pos.o(), pos.p());
					boolean blockChecks = BlockHelper.canSeeBlock(pos.n(), pos.o(), pos.p()) && !(block instanceof asy);
					blockChecks = blockChecks && block.g(mc.f, dt.a) == 0.0F;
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
					mc.c.c(new dt(target), BlockHelper.getFacing(target));
					if (Serenity.getInstance().getModuleManager().getModule(Speedmine.class).getCurrentBlockDamage() >= 1) {
						time.reset();
					}
				}
			}
		});
	}

}
