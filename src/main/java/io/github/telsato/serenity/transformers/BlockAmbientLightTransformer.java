package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class BlockAmbientLightTransformer extends Transformer {
    public BlockAmbientLightTransformer() {
        super(MCObfuscationTable.Block);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // $_ is the original result, which listeners receive; the event's value then replaces it
        // as the method's return value.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getAmbientOcclusionLightValue, method -> {
            method.insertAfter("{ " +
                    "BlockAmbientLightEvent event = new BlockAmbientLightEvent(this, $_);" +
                    "EventManager.post(event);" +
                    "return event.getAmbientLight(); }");
        }));
    }
}
