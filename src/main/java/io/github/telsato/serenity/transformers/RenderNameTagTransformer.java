package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class RenderNameTagTransformer extends Transformer {
    public RenderNameTagTransformer() {
        super(MCObfuscationTable.RendererLivingEntity);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.passSpecialRender, method -> {
            // $1 is the entity being rendered; cancelling returns before the original body, so
            // nothing is drawn for it.
            method.insertBefore("{ " +
                    "PreRenderNameTagsEvent event = new PreRenderNameTagsEvent($1); " +
                    "EventManager.post(event); if (event.isCancelled()) { return; } }");
            method.insertAfter("{ " + "EventManager.post(new " + "PostRenderNameTagsEvent($1)); }");
        }));
    }
}
