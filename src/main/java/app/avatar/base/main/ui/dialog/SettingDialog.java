/*
 * Shows three switches whose images come from saved settings (bgIsSong, clickIsSong and movePart,
 * each on by default), plus an exit and a video button. Every tap reaches clickListener first;
 * only exit and video then close the dialog, so the caller can update the switch images while the
 * dialog stays open.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.avatar.base.main.util.SpUtils;

import com.ts.pastel.avatarfactory.R;

// The switches stay open (the caller flips their images); video_btn closes, btn_exit closes too.
public class SettingDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;

    public SettingDialog(Context context) {
        super(context, R.style.txtdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        Context c = getContext();
        // The settings are read once per onCreate. A change made elsewhere while the dialog is
        // open is not reflected until the caller swaps the image.
        bind(R.id.switch_music, SpUtils.getBoolean(c, "bgIsSong", true) ? R.drawable.switch_music_on : R.drawable.switch_music_off);
        bind(R.id.switch_sound, SpUtils.getBoolean(c, "clickIsSong", true) ? R.drawable.switch_sound_on : R.drawable.switch_sound_off);
        bind(R.id.switch_move, SpUtils.getBoolean(c, "movePart", true) ? R.drawable.switch_move_on : R.drawable.switch_move_off);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.video_btn).setOnClickListener(this);
    }

    /**
     * Puts the starting image on the view with that id and sends its taps to onClick.
     */
    public void bind(int id, int image) {
        ImageView view = findViewById(id);
        view.setImageResource(image);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // This check runs after the listener, so the caller still sees exit and video taps before
        // the dialog closes.
        if (v.getId() == R.id.video_btn || v.getId() == R.id.btn_exit) {
            dismiss();
        }
    }
}
