/*
 * Targets the main game class and appends code to its tick method, so that a RunTickEvent carrying
 * no data is posted after each normal return of that method.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class RunTickTransformer extends Transformer {

    public RunTickTransformer() {
        super(MCObfuscationTable.Minecraft);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // A new event object is built on every call, so nothing stored on it survives from one
        // tick to the next.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.runTick,
                ctMethod -> ctMethod.insertAfter("" +
                    "{ EventManager.post(new RunTickEvent()); }")));
    }
}
