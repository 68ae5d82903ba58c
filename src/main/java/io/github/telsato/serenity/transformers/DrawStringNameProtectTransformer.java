package io.github.telsato.serenity.transformers;

import io.github.telsato.serenity.api.transform.Transformer;
import io.github.telsato.serenity.api.transform.hook.Hook;
import io.github.telsato.serenity.api.transform.hook.MethodHook;
import io.github.telsato.serenity.api.transform.obf.tables.MCObfuscationTable;

import java.util.List;

public class DrawStringNameProtectTransformer extends Transformer {
    public DrawStringNameProtectTransformer() {
        super(MCObfuscationTable.FontRenderer);
    }

    @Override
    public void addHooks(List<Hook> hooks) {
        // Hooking both drawing and width keeps the measured width equal to the drawn text. Any
        // exception is swallowed, leaving $1 unchanged.
        MethodHook mH = method -> {
            method.insertBefore("try { $1 = Serenity.getInstance().getFriendManager().applyProtection($1); } catch (Exception e) {}");
        };
        hooks.add(createMethodHook(MCObfuscationTable.Methods.renderStringAtPos, mH));
        hooks.add(createMethodHook(MCObfuscationTable.Methods.getStringWidth, mH));
    }
}
