/*
 * Prepends a post of ProfilerEvent, carrying the section-start method's first argument, so
 * listeners see each profiler section before the profiler's own code handles it.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class StartSectionTransformer extends Transformer {

    public StartSectionTransformer() {
        super(MCObfuscationTable.Profiler);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Because the post is inserted before the body, the event fires on every call, including
        // calls whose original body later throws.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.startSection,
                ctMethod -> ctMethod.insertBefore("{ EventManager.post(new ProfilerEvent($1)); }")));
    }
}
