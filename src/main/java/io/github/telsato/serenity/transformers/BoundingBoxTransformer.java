package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.Reference;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class BoundingBoxTransformer extends Transformer {
    public BoundingBoxTransformer() {
        super(MCObfuscationTable.Block);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Each Reference carries three names for the same member; getRuntimeName picks the one
        // matching the running classes.
        Reference getCollisionBoundingBox = new Reference("getCollisionBoundingBox", "func_180640_a", "a");
        Reference intersectsWith = new Reference("intersectsWith", "func_72326_a", "b");
        // Replaces the method body; only the local player's collision boxes go through the event
        hooks.add(createMethodHook(MCObfuscationTable.Methods.addCollisionBoxesToList, method -> {
            // setBody discards the original method, so the list check below must reproduce it: $4
            // is the query box, $5 the output list and $6 the entity. A listener may return null
            // to add no box.
            method.setBody("{" +
                    MCObfuscationTable.AxisAlignedBB.getRuntimeName() + " boundingBox = this." + getCollisionBoundingBox.getRuntimeName() + "($1, $2, $3);" +
                    "if ($6 instanceof " + MCObfuscationTable.EntityPlayerSP.getRuntimeName() + ") {" +
                    "   BlockBBEvent event = new BlockBBEvent($0, $2, boundingBox);" +
                    "   EventManager.post(event);" +
                    "   boundingBox = event.getBoundingBox();" +
                    "}" +
                    "if (boundingBox != null && $4." + intersectsWith.getRuntimeName() + "(boundingBox))" +
                    "   $5.add(boundingBox);" +
                    "}");
        }));
    }
}
