/*
 * Offers overwrite, save-as-new and a right-hand button. Every click goes to clickListener, for
 * example SaveChoiceClickListener, which acts on the first two ids and ignores the third, and then
 * the dialog closes.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ts.pastel.avatarfactory.R;

public class SaveDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;

    public SaveDialog(Context context) {
        super(context, R.style.txtdialog);
    }

    /**
     * This only assigns the field, so it works any time before a click.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save);
        findViewById(R.id.btn_overwrite).setOnClickListener(this);
        findViewById(R.id.btn_saveNew).setOnClickListener(this);
        findViewById(R.id.btn_dialogRight).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
