/*
 * Base of the app's two-button prompts: subclasses pass a theme and string resource ids for the
 * message and the action label, and callers set clickListener to act.
 */
package lib.app.avatar.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ts.pastel.avatarfactory.R;

/** A message with two buttons: btn_dialogLeft does the action, btn_dialogRight cancels. */
public class ChoiceDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener clickListener;

    public ChoiceDialog(Context context, int theme, int message, int action) {
        super(context, theme);
        setContentView(R.layout.dialog_choice);
        ((TextView) findViewById(R.id.tv_dialogMsg)).setText(message);
        ((Button) findViewById(R.id.btn_dialogLeft)).setText(action);
        // Both buttons go to onClick, so the listener receives the pressed view and must check its
        // id to tell action from cancel.
        findViewById(R.id.btn_dialogLeft).setOnClickListener(this);
        findViewById(R.id.btn_dialogRight).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
        // Dismisses after every button, with or without a listener.
        dismiss();
    }
}
