/*
 * Hooks the in-game GUI class so that, once its overlay render method returns normally, a
 * RenderOverlayEvent built from that method's first argument is posted through EventManager.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class RenderOverlayTransformer extends Transformer {

    public RenderOverlayTransformer() {
        super(MCObfuscationTable.GuiIngame);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // The code inserted after the body runs only after the game's own overlay drawing has
        // finished, and $1 stands for the method's first parameter.
        hooks.add(createMethodHook(MCObfuscationTable.Methods.renderGameOverlay,
                ctMethod -> ctMethod.insertAfter("" +
                    "{" +
                        " EventManager.post(new RenderOverlayEvent($1)); " +
                    "}")));
    }
}
