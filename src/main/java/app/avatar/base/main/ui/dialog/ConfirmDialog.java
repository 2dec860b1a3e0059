/*
 * Builds its view and wires both buttons in the constructor. The choice between image and text
 * prompt waits for onStart, so the dialog can be reused with another styleId. Either button first
 * hands the pressed view to clickListener, which tells ok from cancel by id, and then closes the
 * dialog.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ts.pastel.avatarfactory.R;

/** OK/cancel question; styleId is the image that asks it (0: the plain text one). */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public int styleId;
    public View.OnClickListener clickListener;

    public ConfirmDialog(Context context) {
        this(context, 0);
    }

    public ConfirmDialog(Context context, int styleId) {
        super(context, R.style.txtdialog);
        this.styleId = styleId;
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Callers may set styleId after construction.
        ImageView image = findViewById(R.id.img_confirm);
        image.setVisibility(styleId == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_confirm).setVisibility(styleId == 0 ? View.VISIBLE : View.GONE);
        // Only a non-zero id is loaded; with 0 the image view is hidden anyway.
        if (styleId != 0) image.setImageResource(styleId);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
        dismiss();
    }
}
