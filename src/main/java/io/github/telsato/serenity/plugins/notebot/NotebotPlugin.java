/*
 * Registers the note bot's four modules with the module manager on load and removes them on
 * unload. The modules live under the plugins package rather than the modules package that the
 * bootstrap scans, so this plugin is what puts them into the manager.
 */
package io.github.telsato.serenity.plugins.notebot;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.plugin.Plugin;
import io.github.telsato.serenity.plugins.notebot.module.NoteBot;
import io.github.telsato.serenity.plugins.notebot.module.NoteTuner;
import io.github.telsato.serenity.plugins.notebot.module.SongListener;
import io.github.telsato.serenity.plugins.notebot.module.SongStealer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Owns its four modules directly. Unload unregisters and clears them, so loading again does not
 * add duplicates.
 */
public class NotebotPlugin implements Plugin {

    private List<Module> modules = new ArrayList<>();

    @Override
    public void load() {
        // Fresh instances are built on every load, so no module state carries over from before an
        // unload.
        modules.addAll(Arrays.asList(new SongListener(), new NoteBot(), new NoteTuner(), new SongStealer()));
        modules.forEach(Serenity.getInstance().getModuleManager()::registerModule);
    }

    @Override
    public void unload() {
        modules.forEach(Serenity.getInstance().getModuleManager()::unregisterModule);
        modules.clear();
    }
}
