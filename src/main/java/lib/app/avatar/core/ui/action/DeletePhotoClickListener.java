/*
 * Handles the delete confirmation. Only for ok_btn does it delete the image file, then rebuild the
 * photo grid from the myFace folder and reset the selection.
 */
package lib.app.avatar.core.ui.action;

import android.view.View;
import android.widget.Toast;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.ui.activity.PhotoActivity;
import com.ts.pastel.avatarfactory.ui.adapter.PhotoAdapter;

import java.io.File;

import lib.app.avatar.core.util.AppUtils;
import lib.common.media.image.file.util.ImageFileUtils;

/** ok_btn of the delete confirm: deletes the image and lists the folder again. */
public class DeletePhotoClickListener implements View.OnClickListener {
    public PhotoActivity activity;
    public String path;

    public DeletePhotoClickListener(PhotoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The sound plays for any button of the dialog, before the id check.
        activity.playSound(activity.clickSoundEnabled, activity.soundId);
        if (v.getId() != R.id.ok_btn) return;
        // delete returns false when the file is missing or cannot be removed, and the grid is then
        // left unchanged.
        if (!new File(path).delete()) {
            Toast.makeText(activity, "file not exist or not select", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] files = ImageFileUtils.listFiles(AppUtils.getAppDir(activity.getApplicationContext()) + "/myFace");
        activity.adapter = new PhotoAdapter(activity, files);
        activity.gridView.setAdapter(activity.adapter);
        // The folder comes back sorted by name, so the first image left is selected; after the
        // last one is deleted the selection is -1 and the hint replaces the grid.
        activity.selectedPosition = files.length > 0 ? 0 : -1;
        if (files.length == 0) {
            activity.gridView.setVisibility(View.GONE);
            activity.findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
        }
    }
}
