package lib.app.avatar.core.ui.action;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;

import lib.app.avatar.core.util.ContextHolder;

/** Start-up work MainActivity runs off the main thread: keeps the application context for later use. */
public class MainStartupTask implements Runnable {
    public MainActivity activity;

    public MainStartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The application context, not the activity, so the static field does not hold the
        // activity.
        ContextHolder.context = activity.getApplicationContext();
    }
}
