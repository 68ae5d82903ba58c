package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class RenderBlockLayerTransformer extends Transformer {
    public RenderBlockLayerTransformer() {
        // Each listed class gets its own copy of the hook on its own getBlockLayer method.
        super(MCObfuscationTable.Block, MCObfuscationTable.BlockGrass, MCObfuscationTable.BlockLiquid);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getBlockLayer, method -> {
            // $0 is the block and $_ the original layer; the event's layer is always returned in
            // its place.
            method.insertAfter("{ " +
                    "BlockLayerEvent event = new BlockLayerEvent($0, $_); " +
                    "EventManager.post(event); " +
                    "return event.getBlockLayer(); }");
        }));
    }
}
