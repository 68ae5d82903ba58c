package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class EfficiencyModifierTransformer extends Transformer {
    public EfficiencyModifierTransformer() {
        super(MCObfuscationTable.EnchantmentHelper);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Assigning $_ changes the returned value, so the listener's level replaces the original
        // one for every caller.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getEfficiencyModifier, method -> {
            method.insertAfter("{ " + "EfficiencyLevelEvent event = new EfficiencyLevelEvent($_); " +
                    "EventManager.post(event); " +
                    "$_ = event.getEfficiencyLevel(); }");
        }));
    }
}
