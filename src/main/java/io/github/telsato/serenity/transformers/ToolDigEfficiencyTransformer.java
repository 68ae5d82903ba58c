/*
 * Lets listeners rewrite two results computed by the player inventory class: whether the held item
 * can harvest a block, and the held item's dig strength. Each hook posts an event built from the
 * computed value, then assigns the event's value back to $_.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class ToolDigEfficiencyTransformer extends Transformer {

    public ToolDigEfficiencyTransformer() {
        super(MCObfuscationTable.InventoryPlayer);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Assigning to $_ in code inserted after the body replaces the value the method returns to
        // its caller.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.canHeldItemHarvest,
                ctMethod -> ctMethod.insertAfter("{ CanToolHarvestEvent event = new CanToolHarvestEvent($_);" +
                        " EventManager.post(event); $_ = event.getCanToolHarvest(); }")));
        // Follows the same pattern as the harvest hook, applied to the strength value.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getStrVsBlock,
                ctMethod -> ctMethod.insertAfter("{ ToolDiggingEvent event = new ToolDiggingEvent($_);" +
                        " EventManager.post(event); $_ = event.getStrength(); }")));
    }
}
