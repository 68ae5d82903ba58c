package io.github.telsato.serenity.plugins.updatenotify;

import io.github.telsato.serenity.api.plugin.Plugin;
import io.github.telsato.synapse.EventManager;

public class UpdateNotifierPlugin implements Plugin {
    @Override
    public void load() {
        EventManager.register(new UpdateNotifierJoinListener());
    }

    @Override
    public void unload() {
    }
}
