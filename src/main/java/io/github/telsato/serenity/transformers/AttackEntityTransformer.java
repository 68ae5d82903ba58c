package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class AttackEntityTransformer extends Transformer {
    public AttackEntityTransformer() {
        super(MCObfuscationTable.PlayerControllerMP);
    }

    /**
     * $2 is the method's second parameter; a cancelled event returns before any of the original
     * attack code runs.
     */
    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.attackEntity, method -> {
            method.insertBefore("{ " +
                    "AttackEntityEvent event = new AttackEntityEvent($2);" +
                    "EventManager.post(event);" +
                    "if (event.isCancelled()) return; }");
        }));
    }
}
