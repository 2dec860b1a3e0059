/*
 * Acts on the save dialog's choice. Overwrite writes the avatar to currentFile again, save new
 * makes a fresh time-stamped file, and any other id does nothing here.
 */
package app.avatar.base.main.ui.support;

import android.view.View;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

public class SaveChoiceClickListener implements View.OnClickListener {
    public MengActivity1 activity;

    public SaveChoiceClickListener(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_overwrite) {
            // This reuses whatever path currentFile holds from the last save.
            activity.saveImage(activity.currentFile);
        } else if (v.getId() == R.id.btn_saveNew) {
            SaveNameClickListener.saveNew(activity);
        }
    }
}
