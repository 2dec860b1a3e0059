/*
 * Plays the activity's tap sound, as clickSoundOn allows, each time the dialog it listens to
 * closes, whatever closed it.
 */
package app.avatar.base.main.ui.support;

import android.content.DialogInterface;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

public class ColorPickDismissListener implements DialogInterface.OnDismissListener {
    public MengActivity1 activity;

    public ColorPickDismissListener(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.playSound(activity.clickSoundOn, activity.clickSoundTap);
    }
}
