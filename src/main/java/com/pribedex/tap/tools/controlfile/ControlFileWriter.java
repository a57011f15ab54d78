/*
 * Writes text into a file that must not exist yet, creating the file only on the first write.
 */
package com.pribedex.tap.tools.controlfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

public class ControlFileWriter {
    String filename = null;
    FileWriter fileWriter = null;

    public ControlFileWriter(String filename) {
        this.filename = filename;
    }

    /**
     * The existence check runs only on the first call; later calls write straight to the already
     * open writer.
     */
    public void write(String message) throws IOException {
        if (fileWriter == null) {
            File file = new File(filename);
            if (file.exists()) {
                MessageFormat mf =
                        new MessageFormat("File {0} already exists, cannot overwrite. Please rename or delete file.");
                throw new IOException(mf.format(new Object[]{filename}));
            } else {
                fileWriter = new FileWriter(file);
            }
        }
        fileWriter.write(message);
    }

    /**
     * If write was never called, no file was created and nothing needs closing.
     */
    public void close() throws IOException {
        if (fileWriter != null) {
            fileWriter.close();
        }
    }
}
