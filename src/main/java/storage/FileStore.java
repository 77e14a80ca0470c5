/*
 * Reads and writes files in folders of the app-private "wallpapers" directory. Reading decodes the
 * whole file as UTF-8 and turns any I/O failure into null. Writing creates the folder as needed
 * and passes failures on as IOException.
 */
package storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Files in folders of the app's "wallpapers" directory.
 */
public abstract class FileStore {
    /**
     * The file's text, or null when it can't be read.
     */
    public static String readText(Context context, String folder, String file) {
        // For example, folder "abc" and file "x" open wallpapers/abc/x; try-with-resources closes
        // the stream on every path.
        try (FileInputStream in = new FileInputStream(new File(context.getDir("wallpapers", Context.MODE_PRIVATE), folder + "/" + file))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void write(Context context, String folder, String file, byte[] data) throws IOException {
        File dir = new File(context.getDir("wallpapers", Context.MODE_PRIVATE), folder);
        // If the folders cannot be made, opening the stream below throws FileNotFoundException,
        // which is an IOException.
        dir.mkdirs();
        // The stream is not in append mode, so an existing file is replaced by data.
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            out.write(data);
        }
    }
}
