/*
 * Appends a statement that constructs an Extern object to the main game class's start-up method,
 * so that construction happens after the game's own start-up code returns normally.
 */
package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class StartGameTransformer extends Transformer {

    public StartGameTransformer() {
        super(MCObfuscationTable.Minecraft);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        hooks.add(createMethodHook(MCObfuscationTable.Methods.startGame, ctMethod -> {
            // Unlike the other hooks, an exception from inserting this code is caught and printed
            // here rather than passed on to the caller.
            try {
                ctMethod.insertAfter("" +
                    "{ " +
                        "new Extern(); " +
                    "}");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }
}
