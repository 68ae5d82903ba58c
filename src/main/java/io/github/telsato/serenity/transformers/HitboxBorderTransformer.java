package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class HitboxBorderTransformer extends Transformer {
    public HitboxBorderTransformer() {
        super(MCObfuscationTable.Entity);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getCollisionBorderSize, method -> {
            // The original result is ignored; the event always starts from 0.1F, and whatever the
            // listeners leave is returned.
            method.insertAfter("{ " +
                    "HitboxSizeEvent event = new HitboxSizeEvent(this, 0.1F); " +
                    "EventManager.post(event); " +
                    "return event.getExpansion(); }");
        }));
    }
}
