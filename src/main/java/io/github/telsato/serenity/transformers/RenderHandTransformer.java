package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class RenderHandTransformer extends Transformer {
    public RenderHandTransformer() {
        super(MCObfuscationTable.EntityRenderer);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.renderHand, method -> {
            // A cancelled event returns before anything in the original method runs, so no hand is
            // drawn that frame.
            method.insertBefore("{ " +
                    "RenderHandEvent event = new RenderHandEvent(); " +
                    "EventManager.post(event); if (event.isCancelled()) return; }");
        }));
    }
}
