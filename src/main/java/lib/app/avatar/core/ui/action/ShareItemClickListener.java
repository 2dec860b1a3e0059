/*
 * Builds a plain-text share intent holding the app's store page address and opens it through a
 * system chooser, whichever list item was picked.
 */
package lib.app.avatar.core.ui.action;

import android.content.DialogInterface;
import android.content.Intent;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.ui.activity.MainActivity;

import lib.app.avatar.core.util.ContextHolder;

/** The share list's item: sends the app's store link as text. */
public class ShareItemClickListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public ShareItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.playSound(activity.clickSoundEnabled, activity.soundId);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // ContextHolder.context is filled by MainStartupTask off the main thread, so it must be
        // set before this runs; the package name makes the link point at this app.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + ContextHolder.context.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.main_share_title)));
    }
}
