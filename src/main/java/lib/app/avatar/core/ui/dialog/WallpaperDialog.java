package lib.app.avatar.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ts.pastel.avatarfactory.R;

/** Asks before setting the wallpaper: btn_dialogLeft sets it, btn_dialogRight cancels. */
public class WallpaperDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;

    public WallpaperDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_choice);
        ((TextView) findViewById(R.id.tv_dialogMsg)).setText(R.string.main_wallpaper_msg);
        ((Button) findViewById(R.id.btn_dialogLeft)).setText(R.string.main_wallpaper_ok);
        findViewById(R.id.btn_dialogLeft).setOnClickListener(this);
        findViewById(R.id.btn_dialogRight).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
        dismiss();
    }
}
