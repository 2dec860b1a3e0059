package lib.common.media.image.file.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Folders and image files of the app. */
public class ImageFileUtils {

    /** Makes the folder; with clear, removes the files already in it. */
    public static void prepareDir(String path, boolean clear) {
        File dir = new File(path);
        // The result is ignored; an existing folder is fine.
        dir.mkdirs();
        if (clear) {
            // Only plain files are deleted; subfolders stay.
            for (String file : listFiles(path)) new File(file).delete();
        }
    }

    /** Full paths of the files in dir, sorted by name; empty when there are none. */
    public static String[] listFiles(String dir) {
        // listFiles gives null when dir is missing or is not a folder.
        File[] files = new File(dir).listFiles(File::isFile);
        if (files == null) return new String[0];
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) paths[i] = files[i].getAbsolutePath();
        // Sorting is by full path, which is lexical, so "10.png" comes before "2.png".
        Arrays.sort(paths);
        return paths;
    }

    /** Decodes the image halved until neither side is above maxSize; null when unreadable. */
    public static Bitmap decodeBitmap(String path, int maxSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // Reads only the size. An unreadable file leaves the sizes at -1, the loop ends at 1, and
        // the second decode returns null.
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (opts.outWidth / sample > maxSize || opts.outHeight / sample > maxSize) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    /** The asset image at path, or null when missing. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            // Undecodable data gives null rather than an exception.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Creates the empty file, and its missing parent folders when makeParents. */
    public static void createFile(File file, boolean makeParents) {
        if (makeParents) file.getParentFile().mkdirs();
        try {
            // An existing file is left as it is.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
