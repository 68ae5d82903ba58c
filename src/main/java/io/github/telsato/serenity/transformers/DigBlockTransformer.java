package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.Reference;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class DigBlockTransformer extends Transformer {
    public DigBlockTransformer() {
        super(MCObfuscationTable.PlayerControllerMP);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        Reference blockHitDelay = new Reference("blockHitDelay", "field_78781_i", "g");
        // The current delay is handed to the event and written back before the original body runs,
        // so a listener's value applies to this call.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.onPlayerDamageBlock, method -> {
            method.insertBefore("{ " +
                    "BlockDiggingEvent event = new BlockDiggingEvent" +
                    "($1, $2, this." + blockHitDelay.getRuntimeName() + "); " +
                    "EventManager.post(event); " +
                    "this." + blockHitDelay.getRuntimeName() + " = event.getHitDelay(); }");
        }));
    }
}
