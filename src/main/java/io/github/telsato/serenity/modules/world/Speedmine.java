package io.github.telsato.serenity.modules.world;

import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;
import io.github.telsato.serenity.api.value.IntegerValue;
import io.github.telsato.serenity.event.player.BlockDiggingEvent;
import io.github.telsato.serenity.util.GroovyUtilities;
import io.github.telsato.synapse.Listener;

import org.lwjgl.input.Keyboard;

public class Speedmine extends Module {

	public Speedmine() {
		super("Speedmine", Keyboard.KEY_NONE, ModuleCategory.WORLD);
		IntegerValue delay = new IntegerValue("delay", 0);
		registerValue(delay);
		listeners.add(new Listener<BlockDiggingEvent>() {
			// Caps the hit delay at the configured value
			@Override
			public void call(BlockDiggingEvent event) {
				if (event.getHitDelay() > delay.getValue()) {
					event.setHitDelay(delay.getValue());
				}
			}
		});
	}

	/**
	 * Returns the current damage of the block being mined.
	 * @return Current mining damage
	 */
	public float getCurrentBlockDamage() {
		return (Float) GroovyUtilities.getField(mc.c, MCObfuscationTable.Fields.curBlockDamageMP.getRuntimeName());
	}

	/**
	 * Manually sets the block damage of the current block.
	 * @param damage New block damage
	 */
	public void setCurrentBlockDamage(float damage) {
		GroovyUtilities.setField(mc.c, MCObfuscationTable.Fields.curBlockDamageMP.getRuntimeName(), damage);
	}

}
