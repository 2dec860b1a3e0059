package app.avatar.base.main.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/** Runtime permissions: asks for the missing ones and answers the callback kept under the request code. */
public class PermissionHelper {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /** Marks an activity that asks through this class. */
    public interface PermissionListener {
    }

    /**
     * Keyed by request code: a second request with the same code replaces the first callback,
     * which then never fires.
     */
    public static HashMap<Integer, Callback> pending = new HashMap<>();

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, Callback callback) {
        // One missing permission is enough to ask for the whole array; if none is missing,
        // onGranted runs at once with no prompt.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending.put(requestCode, callback);
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Removed, so a second result for the same code finds no callback and is ignored.
        Callback callback = pending.remove(requestCode);
        if (callback == null) return;
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        // A single denial makes the whole request denied.
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) callback.onGranted();
        else callback.onDenied();
    }
}
