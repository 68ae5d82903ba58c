/*
 * Maps key codes to command strings. The constructor registers a single key event listener once,
 * and whenever a bound key fires, that listener runs the bound command through the command manager
 * as the bind sender.
 */
package io.github.telsato.serenity.api.keybind;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.command.CommandSender;
import io.github.telsato.serenity.event.game.KeyEvent;
import io.github.telsato.synapse.EventManager;
import io.github.telsato.synapse.Listener;

import java.util.HashMap;
import java.util.Map;

public class KeybindManager {

  private Map<Integer, String> keybindings = new HashMap<>();

  public KeybindManager() {
    EventManager.register(new Listener<KeyEvent>() {
      @Override
      public void call(KeyEvent event) {
        // Key code 0 is skipped here, and bindKey also refuses to store it.
        if (event.getKey() != 0) {
          final String command = getBind(event.getKey());
          if (command != null) {
            Serenity.getInstance().getCommandManager().executeCommand(CommandSender.BIND, command);
          }
        }
      }
    });
  }

  public void bindKey(int key, String command) {
    if (key != 0) {
      // Binding a key that already has a command replaces its earlier command.
      keybindings.put(key, command);
    }
  }

  public String getBind(int key) {
    return keybindings.get(key);
  }

  public Map<Integer, String> getKeybindings() {
    return keybindings;
  }

}
