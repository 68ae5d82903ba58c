package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class PushFromBlocksTransformer extends Transformer {
    public PushFromBlocksTransformer() {
        super(MCObfuscationTable.EntityPlayerSP);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.pushOutOfBlocks, method -> {
            // A cancelled event returns false straight away, so the original push-out code does
            // not run.
            method.insertBefore("{ " +
                    "PlayerPushOutOfBlocksEvent event = new PlayerPushOutOfBlocksEvent(); " +
                    "EventManager.post(event); " +
                    "if (event.isCancelled()) return false; }");
        }));
    }
}
