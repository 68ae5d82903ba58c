package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class MovementInputTransformer extends Transformer {
    public MovementInputTransformer() {
        super(MCObfuscationTable.MovementInputFromOptions);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.updatePlayerMoveState, method -> {
            // Posted after the original method has set the input state, so listeners see, and can
            // change, the final values on $0.
            method.insertAfter("{ " +
                    "MovementInputEvent event = new MovementInputEvent($0); " +
                    "EventManager.post(event); }");
        }));
    }
}
