package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class MoveEntityTransformer extends Transformer {
    public MoveEntityTransformer() {
        super(MCObfuscationTable.Entity);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.moveEntity, method -> {
            // The three movement arguments are overwritten before the original body reads them,
            // but only for the local player.
            method.insertBefore("{ if (this instanceof " + MCObfuscationTable.EntityPlayerSP.getRuntimeName() +
                    ") { " + "PlayerMoveEvent event = new " +
                    "PlayerMoveEvent($1, $2, $3); " +
                    "EventManager.post(event); " +
                    "$1 = event.getX(); $2 = event.getY(); $3 = event.getZ(); } }");
            // $1 to $3 hold the values after the pre-hook rewrote them, not the caller's
            // originals.
            method.insertAfter("{ if (this instanceof " + MCObfuscationTable.EntityPlayerSP.getRuntimeName() +
                    ") { " + "EventManager.post(new " + "PostPlayerMoveEvent" +
                    "($1, $2, $3)); } }");
        }));
    }
}
