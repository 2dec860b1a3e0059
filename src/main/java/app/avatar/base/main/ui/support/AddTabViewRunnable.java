package app.avatar.base.main.ui.support;

import android.view.View;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// Adds an inflated tab item (item_tab) to the tab strip, on the UI thread.
public class AddTabViewRunnable implements Runnable {
    public MengActivity1 activity;
    public View view;

    public AddTabViewRunnable(MengActivity1 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Touches the view tree, so this must run on the UI thread, for example through post.
        activity.tabContainer.addView(view);
    }
}
