/*
 * Lets listeners decide whether a block face is drawn. After the side-visibility method computes
 * its answer, an event is posted holding the block, two of the arguments and that answer, and the
 * event's value is returned instead.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class ShouldRenderSideTransformer extends Transformer {

    public ShouldRenderSideTransformer() {
        // Both the base block class and the liquid block class are passed, so the same hook is
        // applied to each of them.
        super(MCObfuscationTable.Block, MCObfuscationTable.BlockLiquid);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // $_ holds the value the original body computed, and $2 and $3 are the second and third
        // arguments; the inserted return makes the event's value the one callers receive.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.shouldSideBeRendered,
                ctMethod -> ctMethod.insertAfter("" +
                        "{" +
                            " ShouldRenderSideEvent event = new ShouldRenderSideEvent(this, $2, $3, $_);" +
                                " EventManager.post(event); return event.getShouldRenderSide();" +
                        " }")));
    }
}
