package lib.app.avatar.core.util;

import android.content.Context;

/** The application context, set by MainStartupTask at start. */
public class ContextHolder {
    /**
     * Null until MainStartupTask runs, and that runs off the main thread.
     */
    public static Context context;
}
