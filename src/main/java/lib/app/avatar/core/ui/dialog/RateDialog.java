package lib.app.avatar.core.ui.dialog;

import android.content.Context;

import com.ts.pastel.avatarfactory.R;

/** Asks for a rating; its action opens the store. */
public class RateDialog extends ChoiceDialog {
    public RateDialog(Context context) {
        // Opening the store is up to clickListener; the dialog only closes.
        super(context, R.style.txtdialog, R.string.main_rate_msg, R.string.main_rate_ok);
    }
}
