/*
 * Keeps a shared map of image info keyed by name, and reads a whole asset file into a UTF-8
 * string.
 */
package app.avatar.base.main.util;

import android.content.Context;

import androidx.collection.ArrayMap;

import app.avatar.base.main.bean.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConfigUtils {
    // An ArrayMap (a SimpleArrayMap with keySet, which MengActivity1 iterates).
    public static ArrayMap<String, ImageInfo> infoMap = new ArrayMap<>();

    /**
     * Copies the asset in 4096-byte chunks into memory until read returns -1, then decodes it;
     * try-with-resources closes the stream even when open or read throws.
     */
    public static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
