package lib.app.avatar.core.ui.action;

import app.avatar.base.main.permission.PermissionHelper;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;

/**
 * Answer to the permission request made after the privacy dialog. Nothing on the main screen waits
 * on it; the editor asks again for storage where it needs it.
 */
public class MainPermissionCallback implements PermissionHelper.Callback {

    public MainPermissionCallback(MainActivity activity) {
    }

    /**
     * Either answer leaves the main screen as it is.
     */
    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
    }
}
