/*
 * Saves and restores key bindings as a JSON object in bindings.json, in the client file directory.
 * The object maps key names to commands. Saving turns each numeric key code into its LWJGL key
 * name. Loading turns each name back into a code and replaces the keybind manager's whole table.
 */
package io.github.telsato.serenity.files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.github.telsato.serenity.Serenity;
import io.github.telsato.serenity.api.file.ClientFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

public class Bindings implements ClientFile {
    //Declaring the gson object used for serialisation
    private Gson gson = new GsonBuilder().setPrettyPrinting().create();
    //Declaring the file, bindings.json
    private File file = new File(Serenity.getInstance().getClientFileManager().getDirectory(), "bindings.json");

    @Override
    public void save() throws IOException {
        // FileWriter truncates the file, so each save rewrites all bindings rather than merging
        // them with older ones.
        BufferedWriter writer = new BufferedWriter(new FileWriter(this.file));

        //Declaring first map, String key, String value
        Map<String, String> bindings = new HashMap<String, String>();
        Serenity.getInstance().getKeybindManager().getKeybindings().forEach((key, command) -> {
            // Key names rather than raw codes are stored, so the file reads as, for example, "F"
            // mapped to a command instead of 33.
            bindings.put(Keyboard.getKeyName(key), command);
        });
        writer.write(this.gson.toJson(bindings));
        writer.newLine();
        writer.close();
    }

    @Override
    public void load() throws IOException {
        if (this.file.exists()) {
            try {
                String text = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
                //Declaring type of token
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // Gson returns null when the text holds no JSON value, which is the case for an
                // empty file.
                Map<String, String> bindings = this.gson.fromJson(text, type);
                // An empty file holds no map, and the bindings stay as they are
                if (bindings == null) {
                    return;
                }
                // The table is cleared only after parsing has succeeded, so a malformed file
                // throws before this point and leaves the existing bindings in place.
                Serenity.getInstance().getKeybindManager().getKeybindings().clear();
                bindings.forEach((keyName, command) -> {
                    // Keyboard.getKeyIndex returns KEY_NONE for a name it does not know, so a
                    // misspelled key is bound to that code.
                    Serenity.getInstance().getKeybindManager().bindKey(Keyboard.getKeyIndex(keyName), command);
                });
            } catch (Exception e) {
                // All failures, including bad JSON, are printed and swallowed, so a broken file
                // never stops the client from loading.
                e.printStackTrace();
            }
        }
    }
}
