package io.github.telsato.serenity.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtilities {

    /**
     * Extracts every entry of a zip file into a folder, keeping the folders inside the zip and
     * replacing files that exist.
     */
    public static void unZip(File zip, File destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made here too, because an entry can come before any
                    // directory entry for its folder.
                    file.getParentFile().mkdirs();
                    // Copies only the current entry, because the zip stream ends at each entry's
                    // end.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
