/*
 * Keeps registered plugins in registration order and looks one up by exact runtime class,
 * returning the first match or null. It never calls load or unload itself.
 */
package io.github.telsato.serenity.api.plugin;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {

  private final List<Plugin> plugins = new ArrayList<>();

  public void registerPlugin(Plugin plugin) {
    plugins.add(plugin);
  }

  public boolean unregisterPlugin(Plugin plugin) {
    return plugins.remove(plugin);
  }

  public List<Plugin> getPlugins() {
    return plugins;
  }

  public <T extends Plugin> T getPlugin(Class<T> pluginClass) {
    for (final Plugin plugin : plugins) {
      if (plugin.getClass() == pluginClass) {
        return pluginClass.cast(plugin);
      }
    }
    return null;
  }

}
