/*
 * Typed get and put helpers over one private SharedPreferences file. Each call looks the file up
 * anew from the given context, so any context of the app reads and writes the same values.
 */
package app.avatar.base.main.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings, coins and times, in the "ANDROID_UTIL_CODE" preferences file. */
public class SpUtils {
    public static final String FILE = "ANDROID_UTIL_CODE";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background and returns at once; the new value is seen by the
        // next get right away, but a crash before the write finishes can lose it.
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return sp(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
