/*
 * Contract for state that writes itself out with save and reads itself back with load, either of
 * which may fail with IOException.
 */
package io.github.telsato.serenity.api.file;

import java.io.IOException;

public interface ClientFile {

  void save() throws IOException;

  void load() throws IOException;

}
