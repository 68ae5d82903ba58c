/*
 * One selectable behaviour of a module, with a name that the module's mode value lists, listeners
 * gathered once at construction, and an active flag set by that value.
 */
package io.github.telsato.serenity.api.module.mode;

import io.github.telsato.synapse.Listener;

import java.util.ArrayList;
import java.util.List;

public abstract class ModuleMode {

  private final String name;

  private final List<Listener<?>> listeners = new ArrayList<>();

  private boolean active;

  public ModuleMode(String name) {
    this.name = name;
    active = false;
    // Called from the constructor, so subclass fields are not yet initialised when addListeners
    // runs.
    addListeners(listeners);
  }

  protected abstract void addListeners(List<Listener<?>> listeners);

  public String getName() {
    return name;
  }

  public List<Listener<?>> getListeners() {
    return listeners;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

}
