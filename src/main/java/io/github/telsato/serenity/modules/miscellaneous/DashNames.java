package io.github.telsato.serenity.modules.miscellaneous;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.event.player.ChatSendEvent;
import io.github.telsato.synapse.Listener;

import java.util.Map;
import java.util.regex.Pattern;

import org.lwjgl.input.Keyboard;

import unnamed.ces;

public class DashNames extends Module {

    public DashNames() {
        super("Dash Names", Keyboard.KEY_NONE, ModuleCategory.MISCELLANEOUS);
        setHidden(true);
        listeners.add(new Listener<ChatSendEvent>() {
            @Override
            public void call(ChatSendEvent event) {
                String changed = event.getMessage();
                for (Object o : mc.t().d()) {
                    ces info = (ces) o;
                    String name = info.a().getName();
                    for (Map.Entry<String, String> entry : Serenity.getInstance().getFriendManager().getNameProtections().entrySet()) {
                        if (name.equalsIgnoreCase(entry.getKey())) {
                            changed = changed.replaceAll("(?i)-" + Pattern.quote(entry.getValue()), name);
                        }
                    }
                }
                event.setMessage(changed);
            }
        });
        setState(true);
    }

}
