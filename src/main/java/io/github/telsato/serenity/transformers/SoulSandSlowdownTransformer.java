/*
 * Prepends a check to the soul sand block's entity-collision method. A SoulSandSlowdownEvent is
 * posted first, and if a listener cancels it, the method returns before any of its own body runs.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class SoulSandSlowdownTransformer extends Transformer {

    public SoulSandSlowdownTransformer() {
        super(MCObfuscationTable.BlockSoulSand);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // insertBefore is required because the cancel must skip the original code; the bare return
        // compiles only because the method returns void.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.onEntityCollidedWithBlock,
                ctMethod -> ctMethod.insertBefore("{ " +
                        "SoulSandSlowdownEvent event = new SoulSandSlowdownEvent(); " +
                        "EventManager.post(event); " +
                        "if (event.isCancelled()) return; " +
                        "}")));
    }
}
