/*
 * Plays the tap sound for every button, and for ok alone stores a new path in currentFile and
 * saves the avatar there.
 */
package app.avatar.base.main.ui.support;

import android.view.View;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import lib.app.avatar.core.util.AppUtils;

// ok of the first save: the avatar gets a new file in the folder PhotoActivity lists.
public class SaveNameClickListener implements View.OnClickListener {
    public MengActivity1 activity;

    public SaveNameClickListener(MengActivity1 activity) {
        this.activity = activity;
    }

    /**
     * It is static so that the save-new button in SaveChoiceClickListener can share it without an
     * instance.
     */
    public static void saveNew(MengActivity1 activity) {
        // The current time in milliseconds keeps file names apart, and later overwrite saves reuse
        // this currentFile.
        activity.currentFile = AppUtils.getAppDir(activity) + "/myFace/face" + System.currentTimeMillis() + ".jpg";
        activity.saveImage(activity.currentFile);
    }

    @Override
    public void onClick(View v) {
        activity.playSound(activity.clickSoundOn, activity.clickSoundTap);
        if (v.getId() == R.id.ok_btn) {
            saveNew(activity);
        }
    }
}
