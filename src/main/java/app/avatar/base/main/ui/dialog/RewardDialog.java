/*
 * Shows a reward offer with ok and video buttons and passes each click, with the pressed view, to
 * clickListener. The layout is built in onCreate and its onClick never dismisses, so the listener
 * decides by id whether to close.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ts.pastel.avatarfactory.R;

// The caller dismisses it: its video button stays open when no video is ready.
public class RewardDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;

    public RewardDialog(Context context) {
        super(context, R.style.txtdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.video_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
