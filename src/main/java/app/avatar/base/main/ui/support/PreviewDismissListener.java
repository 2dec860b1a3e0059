package app.avatar.base.main.ui.support;

import android.content.DialogInterface;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

// Closing the preview of a bought item puts the item on the avatar.
public class PreviewDismissListener implements DialogInterface.OnDismissListener {
    public MengActivity1 activity;

    public PreviewDismissListener(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on any dismiss, so closing the preview by back also applies the item.
        MengActivity1.applyPendingItem(activity);
    }
}
