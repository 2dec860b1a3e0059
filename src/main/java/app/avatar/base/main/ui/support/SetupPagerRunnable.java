package app.avatar.base.main.ui.support;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// Puts the page adapter, made on the loading thread, on the pager.
public class SetupPagerRunnable implements Runnable {
    public MengActivity1 activity;

    public SetupPagerRunnable(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // pageAdapter must be ready before this runs; the pager then builds its pages from it.
        activity.viewPager.setAdapter(activity.pageAdapter);
    }
}
