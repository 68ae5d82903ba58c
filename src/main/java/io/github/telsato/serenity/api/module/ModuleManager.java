/*
 * Holds registered modules in two orders. modules is sorted by a per-name measure, largest first,
 * and a separate copy is sorted by name ignoring case. Both are rebuilt after every register or
 * unregister, so readers always see a current order. The alphabetical list is replaced by a new
 * list each time rather than edited.
 */
package io.github.telsato.serenity.api.module;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager {

  private final List<Module> modules = new ArrayList<>();

  private List<Module> alphabeticallySortedModules = new ArrayList<>();

  public void registerModule(Module module) {
    modules.add(module);
    sortModules();
  }

  private void sortModules() {
    // Widest rendered names first
    modules.sort((module1, module2) -> {
      // For example, measures 40 and 32 give a diff of 8 and a result of -1, putting the first
      // module ahead.
      final int diff = unnamed.bsu.z().k.a(module1.getName())
          - unnamed.bsu.z().k.a(module2.getName());
      if (diff > 0) {
        return -1;
      } else if (diff < 0) {
        return 1;
      } else {
        return 0;
      }
    });
    alphabeticallySortedModules = new ArrayList<>(modules);
    alphabeticallySortedModules
        .sort((module1, module2) -> module1.getName().compareToIgnoreCase(module2.getName()));
  }

  public boolean unregisterModule(Module module) {
    final boolean result = modules.remove(module);
    sortModules();
    return result;
  }

  public List<Module> getModules() {
    return modules;
  }

  public List<Module> getAlphabeticallySortedModules() {
    return alphabeticallySortedModules;
  }

  /**
   * Exact class match only, with the first match taken; if none matches, casting null yields null.
   */
  public <T extends Module> T getModule(Class<T> moduleClass) {
    return moduleClass.cast(modules.stream().filter(module -> module.getClass() == moduleClass)
        .findFirst().orElse(null));
  }

}
