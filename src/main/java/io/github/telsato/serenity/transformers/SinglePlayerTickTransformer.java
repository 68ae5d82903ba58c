/*
 * Appends a post of SinglePlayerTickEvent to the server world's tick method, so listeners run
 * after each completed tick and receive the world that ticked.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class SinglePlayerTickTransformer extends Transformer {

    public SinglePlayerTickTransformer() {
        super(MCObfuscationTable.WorldServer);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // $0 is the receiver of the call, so the event is given the world object that just ran its
        // tick.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.tick,
                ctMethod -> ctMethod.insertAfter("" +
                    "{ EventManager.post(new SinglePlayerTickEvent($0)); }")));
    }
}
