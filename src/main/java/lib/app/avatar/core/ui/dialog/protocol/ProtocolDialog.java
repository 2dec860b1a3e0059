/*
 * Shows the privacy statement and reports the choice through Callback: the left button agrees, and
 * any other click cancels.
 */
package lib.app.avatar.core.ui.dialog.protocol;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ts.pastel.avatarfactory.R;

/** The privacy statement: agreeing stores "protocol"=1 so it is not shown again. */
public class ProtocolDialog extends Dialog implements View.OnClickListener {

    public interface Callback {
        void onAgree();

        void cancel();
    }

    /**
     * Must be set before a button is pressed, since onClick calls it without a null check.
     */
    public Callback callback;

    public ProtocolDialog(Context context) {
        super(context, R.style.txtdialog);
        setContentView(R.layout.dialog_protocol);
        findViewById(R.id.btn_dialogLeft).setOnClickListener(this);
        findViewById(R.id.btn_dialogRight).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_dialogLeft) {
            // apply writes the flag in the background; the dialog is already dismissed before
            // either callback runs.
            getContext().getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE).edit().putInt("protocol", 1).apply();
            callback.onAgree();
        } else {
            callback.cancel();
        }
    }
}
