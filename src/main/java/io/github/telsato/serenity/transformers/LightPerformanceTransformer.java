package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.hook.MethodHook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class LightPerformanceTransformer extends Transformer {
    public LightPerformanceTransformer() {
        super(MCObfuscationTable.World);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // When Serenity.fullbright is set, both methods return true without running their original
        // bodies.
        MethodHook mH = method -> {
            method.insertBefore("{ if (Serenity.fullbright) { return true; } }");
        };

        hooks.add(createMethodHook(MCObfuscationTable.Methods.canBlockSeeSky, mH));
        hooks.add(createMethodHook(MCObfuscationTable.Methods.canSeeSky, mH));
    }
}
