package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class InsideOpaqueBlockTransformer extends Transformer {

    public InsideOpaqueBlockTransformer() {
        super(MCObfuscationTable.Entity);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.isEntityInsideOpaqueBlock, method -> {
            // Only the local player's result goes through the event; every other entity returns
            // the original value untouched.
            method.insertAfter("{ if (this instanceof " + MCObfuscationTable.EntityPlayerSP.getRuntimeName() + ") { " +
                    "PlayerInsideOpaqueBlockEvent event = new PlayerInsideOpaqueBlockEvent($_); " +
                    "EventManager.post(event); " +
                    "$_ = event.isInsideOpaqueBlock(); } }");
        }));
    }
}
