package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class CullingRenderTransformer extends Transformer {
    public CullingRenderTransformer() {
        super(MCObfuscationTable.RenderGlobal);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Cancelling sets the fifth parameter to true before the original body reads it; otherwise
        // the method runs unchanged.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.setupTerrain, method -> {
            method.insertBefore("{ " +
                    "DoCullingEvent event = new DoCullingEvent(); " +
                    "EventManager.post(event); " +
                    "if (event.isCancelled()) $5 = true; }");
        }));
    }
}
