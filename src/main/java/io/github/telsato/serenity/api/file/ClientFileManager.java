/*
 * Keeps registered files in registration order and saves or loads them all in one pass. The
 * constructor creates a Serenity folder in the user's home directory for them. In either pass, an
 * IOException from one file is printed and the loop moves on, so one bad file does not stop the
 * rest.
 */
package io.github.telsato.serenity.api.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClientFileManager {

  private final List<ClientFile> files = new ArrayList<>();
  private File directory = new File(System.getProperty("user.home") + File.separator + "Serenity");

  public ClientFileManager() {
    directory.mkdirs();
  }

  public void loadAll() {
    files.stream().forEach(file -> {
      try {
        file.load();
      } catch (IOException e) {
        e.printStackTrace();
      }
    });
  }

  public void saveAll() {
    files.stream().forEach(file -> {
      try {
        file.save();
      } catch (IOException e) {
        e.printStackTrace();
      }
    });
  }

  public void registerFile(ClientFile file) {
    files.add(file);
  }

  public boolean unregisterFile(ClientFile file) {
    return files.remove(file);
  }

  public List<ClientFile> getFiles() {
    return files;
  }

  /**
   * Matches the exact runtime class, not subclasses, and returns the first match in registration
   * order, or null when none matches.
   */
  public <T extends ClientFile> T getFile(Class<T> fileClass) {
    for (final ClientFile file : files) {
      if (file.getClass() == fileClass) {
        return fileClass.cast(file);
      }
    }
    return null;
  }

  public File getDirectory() {
    return directory;
  }

}
