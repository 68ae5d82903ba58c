/*
 * Saves and restores each module's enabled state, hidden flag, colour and setting values, one JSON
 * file per module, in the "modules" folder. Saving copies module state into a ModuleDataContainer
 * that Gson serialises. Loading reverses this and applies the settings before the enabled state.
 * Each module is handled inside its own try block, so one failing module does not stop the others.
 */
package io.github.telsato.serenity.files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.file.ClientFile;
import io.github.telsato.serenity.api.module.Module;
import io.github.telsato.serenity.api.module.ModuleCategory;
import io.github.telsato.serenity.api.value.Value;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class Modules implements ClientFile {
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private File directory = new File(Serenity.getInstance().getClientFileManager().getDirectory(), "modules");

    /**
     * Gson maps the fields of this class to the file's JSON keys, so renaming a field breaks older
     * files.
     */
    private class ModuleDataContainer {
        boolean enabled, hidden;
        String colour;
        Map<String, Object> values = new HashMap<>();
    }

    public Modules() {
        this.directory.mkdirs();
    }

    @Override
    public void save() throws IOException {
        for (Module module : Serenity.getInstance().getModuleManager().getModules()) {
            // BACKEND modules are never written, so no file for them is created.
            if (module.getCategory() == ModuleCategory.BACKEND) {
                continue;
            }
            try {
                ModuleDataContainer dataContainer = new ModuleDataContainer();
                // toHexString of an int with its top bit set, such as 0xFF18ADF3, gives the eight
                // digits "FF18ADF3", which parseColor reads back.
                dataContainer.colour = Integer.toHexString(module.getColour()).toUpperCase();
                dataContainer.enabled = module.isEnabled();
                dataContainer.hidden = module.isHidden();
                for (Value value : module.getValues()) {
                    // Setting names are normalised, so "Attack Delay" is stored under
                    // "attack_delay"; load applies the same rule when it looks them up.
                    dataContainer.values.put(value.getName().replaceAll(" ", "_").toLowerCase(), value.getValue());
                }
                // Spaces are removed and letters lowered, so "Kill Aura" maps to killaura.json;
                // two names that differ only in case or spaces would share a file.
                File file = new File(this.directory, module.getName().toLowerCase().replaceAll(" ", "") + ".json");
                if (!file.exists()) {
                    file.createNewFile();
                }
                try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                    writer.write(this.gson.toJson(dataContainer));
                    writer.newLine();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void load() throws IOException {
        for (Module module : Serenity.getInstance().getModuleManager().getModules()) {
            try {
                File file = new File(this.directory, module.getName().toLowerCase().replaceAll(" ", "") + ".json");
                if (file.exists()) {
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    // An empty file gives a null container, and the NullPointerException that
                    // follows falls into the silent catch below.
                    ModuleDataContainer container = this.gson.fromJson(text, ModuleDataContainer.class);
                    module.setHidden(container.hidden);
                    // A file without a colour keeps the module's own
                    if (container.colour != null) {
                        module.setColour(Modules.parseColor(container.colour));
                    }
                    // Settings missing from the file, or stored as null, keep their current
                    // values. Stored values arrive as Gson's generic types (numbers as Double),
                    // and setValueFromObject converts them.
                    module.getValues().stream().filter(value -> container.values != null && container.values.get(value.getName().replaceAll(" ", "_").toLowerCase()) != null).forEach(value -> {
                        value.setValueFromObject(container.values.get(value.getName().replaceAll(" ", "_").toLowerCase()));
                    });
                    // Last, so the values are read even when turning the module on throws (at boot
                    // there is no player yet).
                    module.setState(container.enabled);
                }
            } catch (JsonParseException e) {
                // A broken file is reported; a module that can't be turned on yet (at boot there is
                // no player) stays quiet
                e.printStackTrace();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Parses a hex colour with an optional "#" or "0x" prefix. Long is used so eight-digit values
     * fit: "FF18ADF3" parses past the int range, and the cast gives back 0xFF18ADF3. Unparsable
     * text yields 0xFFFFFF.
     */
    private static int parseColor(String color) {
        if (color.startsWith("#")) {
            color = color.substring(1);
        }
        if (color.toLowerCase().startsWith("0x")) {
            color = color.substring(2);
        }
        try {
            return (int) Long.parseLong(color, 16);
        } catch (Exception e) {
            return 0xFFFFFF;
        }
    }
}
