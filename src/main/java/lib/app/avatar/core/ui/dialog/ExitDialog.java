/*
 * An exit prompt on the txtdialog theme; the caller sets clickListener to leave the app.
 */
package lib.app.avatar.core.ui.dialog;

import android.content.Context;

import com.ts.pastel.avatarfactory.R;

/** Asks before leaving the app. */
public class ExitDialog extends ChoiceDialog {
    public ExitDialog(Context context) {
        super(context, R.style.txtdialog, R.string.main_exit_msg, R.string.main_exit_ok);
    }
}
