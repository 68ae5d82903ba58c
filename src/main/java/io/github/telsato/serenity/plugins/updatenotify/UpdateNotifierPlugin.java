package io.github.telsato.serenity.plugins.updatenotify;

import io.github.telsato.serenity.api.plugin.Plugin;
import io.github.telsato.synapse.EventManager;

public class UpdateNotifierPlugin implements Plugin {
    /**
     * The same instance must be passed to unregister as was registered, so it is created once per
     * plugin.
     */
    private final UpdateNotifierJoinListener listener = new UpdateNotifierJoinListener();

    @Override
    public void load() {
        EventManager.register(listener);
    }

    @Override
    public void unload() {
        EventManager.unregister(listener);
    }
}
