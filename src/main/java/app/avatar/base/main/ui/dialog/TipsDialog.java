/*
 * Shows the drawable in imageRes, which must be set before the first show because onCreate reads
 * it only once. Both ok and the right-hand button reach clickListener with the pressed view and
 * then close the dialog.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ts.pastel.avatarfactory.R;

public class TipsDialog extends Dialog implements View.OnClickListener {
    public int imageRes;
    public View.OnClickListener clickListener;

    public TipsDialog(Context context) {
        super(context, R.style.txtdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        ((ImageView) findViewById(R.id.dlg_image)).setImageResource(imageRes);
        findViewById(R.id.ok_btn).setOnClickListener(this);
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
