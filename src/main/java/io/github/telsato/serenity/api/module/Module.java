/*
 * Base for a switchable feature with a name, colour, category and list of values. Construction
 * registers a command for the module unless its category is BACKEND, and binds its default key to
 * its name with spaces removed. Listeners in listeners, plus those of the currently selected mode,
 * are registered with the event system only while the module is enabled. setState drives this
 * through enable and disable, which then call the onEnable or onDisable hooks.
 */
package io.github.telsato.serenity.api.module;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.module.config.ModuleCommand;
import io.github.telsato.serenity.api.module.mode.ModuleMode;
import io.github.telsato.serenity.api.value.StringValue;
import io.github.telsato.serenity.api.value.Value;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

public abstract class Module {

  protected final unnamed.bsu mc = unnamed.bsu.z();

  private final String name;
  private int colour;
  private final ModuleCategory category;
  private boolean hidden = false;
  private boolean togglable = true;
  private boolean state = false;

  /**
   * Subclasses add listeners here; each is registered on enable and unregistered on disable.
   */
  protected List<Listener<?>> listeners = new ArrayList<>();
  /**
   * Listeners of the mode the mode value currently selects, kept so enable and disable can add or
   * remove them along with the module's own.
   */
  private List<Listener<?>> activeModeListeners = new ArrayList<>();

  private List<Value> values = new ArrayList<>();

  protected final ModuleCommand command;

  public Module(String name, int defaultBind, ModuleCategory category, int colour) {
    this.name = name;
    this.colour = colour;
    this.category = category;
    command = new ModuleCommand(this);
    if (category != ModuleCategory.BACKEND) {
      Serenity.getInstance().getCommandManager().registerCommand(command);
    }

    // The bound command is the name without spaces, so "Fast Place" binds to "FastPlace"; a
    // default bind of 0 is ignored by bindKey, leaving the module unbound.
    Serenity.getInstance().getKeybindManager().bindKey(defaultBind, getName().replaceAll(" ", ""));
  }

  // Colour seeded by the module name, so it stays the same between runs
  private static int genCol(String name) {
    // Hue is random times 0.95 plus 0.5, in [0.5, 1.45); HSBtoRGB uses only its fractional part,
    // so the top of that range wraps back to low hues. Saturation falls in [0.8, 1.0) and
    // brightness in [0.75, 1.0).
    final Random random = new Random(name.hashCode());
    return Color.HSBtoRGB(random.nextFloat() * 0.95f + 0.5f, (random.nextFloat() + 4f) / 5f,
        (random.nextFloat() / 4f + 0.75f));
  }

  public Module(String name, int defaultBind, ModuleCategory category) {
    this(name, defaultBind, category, genCol(name));
  }

  protected void registerValue(Value... values) {
    for (final Value value : values) {
      this.values.add(value);
    }
  }

  /**
   * Returns null when the list is empty, so callers must check before registering the result.
   */
  protected StringValue createModeValue(List<ModuleMode> modes) {
    if (modes.isEmpty()) {
      return null;
    }
    List<String> modeNames = modes.stream().map(ModuleMode::getName).collect(Collectors.toList());
    // The options are the mode names in list order, and setValue is overridden so each change
    // moves listeners between modes.
    return new StringValue("mode", modeNames.toArray(new String[modeNames.size()])) {
      // The default mode is active from the start.
      {
        setValue(getValue());
      }

      @Override
      public void setValue(String value) {
        super.setValue(value);
        // Each mode is marked active only if its name equals the new value. The chosen mode's
        // listeners are registered now if the module is on, and are tracked in activeModeListeners
        // so a later enable picks them up. Listeners of every other mode are unregistered and
        // dropped from that list.
        for (final ModuleMode mode : modes) {
          mode.setActive(getValue().equals(mode.getName()));
          if (mode.isActive()) {
            mode.getListeners().forEach(listener -> {
              if (Module.this.isEnabled()) {
                EventManager.register(listener);
              }
              // Checked so selecting the same mode again does not track a listener twice.
              if (!Module.this.activeModeListeners.contains(listener)) {
                Module.this.activeModeListeners.add(listener);
              }
            });
          } else {
            mode.getListeners().forEach(listener -> {
              if (Module.this.isEnabled()) {
                EventManager.unregister(listener);
              }
              Module.this.activeModeListeners.remove(listener);
            });
          }
        }
      }
    };
  }

  protected void onEnable() {

  }

  protected void onDisable() {

  }

  public String getName() {
    return name;
  }

  public int getColour() {
    return colour;
  }

  public void setColour(int colour) {
    this.colour = colour;
  }

  public ModuleCategory getCategory() {
    return category;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public boolean isTogglable() {
    return togglable;
  }

  protected void setTogglable(boolean togglable) {
    this.togglable = togglable;
  }

  public boolean isEnabled() {
    return state;
  }

  public List<Value> getValues() {
    return values;
  }

  public void setState(boolean state) {
    // A module that is not togglable ignores every state change, disabling included.
    if (!isTogglable()) {
      return;
    }
    // Setting the current state again does nothing, so this path never registers listeners twice.
    if (state != isEnabled()) {
      // Set before enable or disable runs, so isEnabled already reports the new state inside
      // onEnable and onDisable.
      this.state = state;
      if (state) {
        enable();
      } else {
        disable();
      }
    }
  }

  private void enable() {
    // The module's own listeners, then the mode listeners, are registered before onEnable runs.
    listeners.forEach(EventManager::register);
    activeModeListeners.forEach(EventManager::register);
    onEnable();
  }

  private void disable() {
    listeners.forEach(EventManager::unregister);
    activeModeListeners.forEach(EventManager::unregister);
    onDisable();
  }

}
