package app.avatar.base.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import lib.app.avatar.core.util.AppUtils;

public class CommonUtils {

    /** Folder of the backgrounds imported from the album. */
    public static String getBgDir(Context context) {
        return AppUtils.getAppDir(context) + "/bg";
    }

    /** Writes the bitmap as PNG for a ".png" path, else as JPEG; makes the parent folders. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        // getParentFile is null for a bare file name, so the path must contain a folder.
        file.getParentFile().mkdirs();
        Bitmap.CompressFormat format = path.toLowerCase(Locale.US).endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the top quality; PNG ignores it, and JPEG keeps no transparency.
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            // A failed write is only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    /** Sends the image to an app the user picks; from Android 7 through a content URI of the app's FileProvider. */
    public static void shareImage(String path, Activity activity) {
        File file = new File(path);
        // The authority must match the FileProvider declared under the package name plus
        // ".fileprovider".
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static int getColor(Context context, int res) {
        return ContextCompat.getColor(context, res);
    }

    /** Milliseconds as "mm:ss". */
    public static String formatTime(int ms) {
        // e.g. 125000 ms gives "02:05"; minutes are not wrapped, so 3600000 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
