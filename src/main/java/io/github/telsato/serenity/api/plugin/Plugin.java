/*
 * Contract for an add-on that has a load step and an unload step.
 */
package io.github.telsato.serenity.api.plugin;

public interface Plugin {

  void load();

  void unload();

}
