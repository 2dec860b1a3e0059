package app.avatar.base.main.ui.support;

import android.view.View;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// The arc menu opens or closes its children itself; this plays the tap.
public class ArcMenuClickListener implements View.OnClickListener {
    /**
     * The activity is held strongly for as long as the menu keeps this listener.
     */
    public MengActivity1 activity;

    public ArcMenuClickListener(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound(activity.clickSoundOn, activity.clickSoundTap);
    }
}
