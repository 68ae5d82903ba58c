/*
 * Reads and writes one object as pretty-printed JSON in a named file under the client file
 * directory. Gson maps the object's fields both ways, and nulls are written out. Loading is
 * lenient and never throws. It falls back to a fresh instance when the file is empty, and it
 * returns null when the file is missing or unreadable.
 */
package io.github.telsato.serenity.files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import io.github.telsato.serenity.Serenity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JSONConfiguration {
    private static final File BASE_DIRECTORY = Serenity.getInstance().getClientFileManager().getDirectory();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    private File file;

    public JSONConfiguration(String fileName) {
        this.file = new File(BASE_DIRECTORY, fileName);
        // The name may hold sub-folders, such as "profiles/a.json", so parent folders are created
        // before any read or write.
        this.file.getParentFile().mkdirs();
    }

    public <T> T load(Class<T> type) {
        try {
            JsonReader reader = new JsonReader(new StringReader(new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8)));
            // Lenient mode accepts hand-edited JSON with things like unquoted names or comments.
            reader.setLenient(true);
            T loaded = GSON.fromJson(reader, type);
            if (loaded != null) {
                return loaded;
            }
            try {
                // An empty file gives null from Gson, so a default object made by the type's
                // no-argument constructor is returned instead.
                return type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                // Here loaded is known to be null, so a type that can't be instantiated yields
                // null.
                return loaded;
            }
        } catch (Exception e) {
            // A missing file is no error; a broken one is reported
            if (this.file.exists()) {
                e.printStackTrace();
            }
            // Callers must handle null, which comes from a missing file or from any read or parse
            // failure.
            return null;
        }
    }

    public <T> void save(T toSave) {
        try {
            if (!this.file.exists()) {
                this.file.createNewFile();
            }
            try (Writer writer = new FileWriter(this.file)) {
                GSON.toJson(toSave, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void delete() {
        this.file.delete();
    }
}
