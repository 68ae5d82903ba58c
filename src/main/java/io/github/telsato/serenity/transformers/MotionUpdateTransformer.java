package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class MotionUpdateTransformer extends Transformer {

    public MotionUpdateTransformer() {
        super(MCObfuscationTable.EntityPlayerSP);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.onUpdateWalkingPlayer, method -> {
            // A cancelled event returns before the original body, so the whole update is skipped
            // for that tick.
            method.insertBefore("{ " + "PreMotionInternal event = new " +
                    "PreMotionInternal(); " +
                    "EventManager.post(event); " +
                    "if (event.isCancelled()) { return; } }");
            method.insertAfter("{ " + "EventManager.post(new " + "PostMotionInternal()); }");
        }));
    }
}
