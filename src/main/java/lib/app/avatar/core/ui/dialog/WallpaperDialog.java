/*
 * The wallpaper prompt: unlike ExitDialog, the theme comes from the caller, while the message and
 * the label stay fixed.
 */
package lib.app.avatar.core.ui.dialog;

import android.content.Context;

import com.ts.pastel.avatarfactory.R;

/** Asks before setting the wallpaper. */
public class WallpaperDialog extends ChoiceDialog {
    public WallpaperDialog(Context context, int theme) {
        super(context, theme, R.string.main_wallpaper_msg, R.string.main_wallpaper_ok);
    }
}
