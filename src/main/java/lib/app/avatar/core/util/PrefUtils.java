package lib.app.avatar.core.util;

import android.content.Context;

/** The app's own preferences file ("app_prefs"), apart from SpUtils' "ANDROID_UTIL_CODE". */
public class PrefUtils {

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes in the background; reads in this process see the value at once.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
