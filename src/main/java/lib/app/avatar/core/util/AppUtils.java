package lib.app.avatar.core.util;

import android.content.Context;

import java.io.File;

public class AppUtils {
    /** The app's own folder on external storage, or in internal storage when there is none. */
    public static String getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        // No trailing slash; callers append "/name".
        return dir.getAbsolutePath();
    }
}
