/*
 * Sets the image and wires the four buttons once in the constructor. onStart hides the button row
 * when no clickListener is set, because onClick calls the listener without a null check. A click
 * dismisses the dialog and then passes the view on, so the caller tells the buttons apart by id.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ts.pastel.avatarfactory.R;

/** Shows an image; with a clickListener also the wallpaper, delete, share and modify buttons. */
public class PreviewDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;
    public ImageView imageView;

    public PreviewDialog(Context context, Bitmap bitmap) {
        super(context, R.style.txtdialog);
        setContentView(R.layout.dialog_preview);
        imageView = findViewById(R.id.img_preview);
        imageView.setImageBitmap(bitmap);
        for (int id : new int[]{R.id.btn_wallpaperPhoto, R.id.btn_delPhoto, R.id.btn_shareImg, R.id.btn_modify}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Replaces the shown image without rebuilding the dialog or its buttons.
     */
    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.layout_previewBtns).setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        clickListener.onClick(v);
    }
}
