/*
 * Offers a locked item for its price in coins or for a video. The image is loaded from the asset
 * path in log, and notEnoughCoin and adNotReady only dim their button to 40% opacity. All these
 * fields are read in onCreate, so they must be set before the first show; any click reaches
 * clickListener and then closes the dialog.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.pastel.avatarfactory.R;

import lib.common.media.image.file.util.ImageFileUtils;

// A greyed button still answers, so its click can tell why it cannot pay.
public class UnlockDialog extends Dialog implements View.OnClickListener {
    public String log;
    public int price;
    /**
     * These only change the alpha; neither flag disables its button.
     */
    public boolean notEnoughCoin, adNotReady;
    public View.OnClickListener clickListener;

    public UnlockDialog(Context context, String log) {
        super(context, R.style.txtdialog);
        this.log = log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock);
        ((ImageView) findViewById(R.id.dlg_image)).setImageBitmap(ImageFileUtils.loadAssetBitmap(getContext(), log));
        ((TextView) findViewById(R.id.dlg_price)).setText(String.valueOf(price));
        View ok = findViewById(R.id.ok_btn);
        View video = findViewById(R.id.video_btn);
        ok.setAlpha(notEnoughCoin ? 0.4f : 1f);
        video.setAlpha(adNotReady ? 0.4f : 1f);
        ok.setOnClickListener(this);
        video.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}
