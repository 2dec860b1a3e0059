package app.avatar.base.main.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// Java-serialized objects, one file a key in filesDir/diskcache. getInstance() uses the folder
// bound by the last getInstance(Context).
public class DiskCache {
    public static final DiskCache instance = new DiskCache();
    public File dir;

    public static DiskCache getInstance() {
        return instance;
    }

    public static DiskCache getInstance(Context context) {
        // Each call rebinds the one shared instance, so every caller, whatever its Context, uses
        // the same folder.
        instance.dir = new File(context.getFilesDir(), "diskcache");
        // An existing folder is left as it is.
        instance.dir.mkdirs();
        return instance;
    }

    // Keys may be file paths: the key is URL-encoded into one file name.
    public File file(String key) throws UnsupportedEncodingException {
        // For example, the key "/a/b.png" becomes "%2Fa%2Fb.png", so slashes never make
        // subfolders.
        return new File(dir, URLEncoder.encode(key, "UTF-8"));
    }

    // The object stored under key, or null when there is none.
    public Object read(String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Replaces any earlier value for key. A write that fails partway leaves a file that read then
     * reports as null.
     */
    public void write(String key, Object value) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        }
    }
}
