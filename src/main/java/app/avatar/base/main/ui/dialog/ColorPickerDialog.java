/*
 * Shows three SeekBars for red, green and blue with a swatch that is repainted on each change. The
 * caller sets initData, viewHeight, pickListener and closeListener before the first show, because
 * onCreate reads them only once. On ok, pickListener gets the colour built from the three progress
 * values, and then the dialog closes.
 */
package app.avatar.base.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ts.pastel.avatarfactory.R;

import java.util.List;

// Three bars pick red, green and blue; ok hands the colour to pickListener.
public class ColorPickerDialog extends Dialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public interface OnColorPickListener {
        void onColorPicked(int color);
    }

    /**
     * Holds up to three values in red, green, blue order. A missing or short list leaves those
     * bars at their layout value.
     */
    public List<Integer> initData;
    /**
     * Zero or less keeps the window size of the style. A positive value pins the window to the
     * bottom at full width.
     */
    public int viewHeight;
    public OnColorPickListener pickListener;
    public DialogInterface.OnDismissListener closeListener;
    public SeekBar[] bars;
    public View swatch;

    public ColorPickerDialog(Context context) {
        super(context, R.style.txtdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_picker);
        if (viewHeight > 0) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        swatch = findViewById(R.id.dlg_swatch);
        bars = new SeekBar[]{findViewById(R.id.dlg_red), findViewById(R.id.dlg_green), findViewById(R.id.dlg_blue)};
        for (int i = 0; i < 3; i++) {
            if (initData != null && i < initData.size()) {
                bars[i].setProgress(initData.get(i));
            }
            bars[i].setOnSeekBarChangeListener(this);
        }
        // setProgress ran before the listeners were attached, so the swatch is painted once by
        // hand for the starting values.
        onProgressChanged(null, 0, false);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        // This reads the field now, so closeListener must be set before show. It also runs when ok
        // dismisses the dialog.
        setOnDismissListener(closeListener);
    }

    public int getColor() {
        // Each progress is used as a 0–255 channel. For example, 255, 128 and 0 give 0xFFFF8000.
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    @Override
    public void onClick(View v) {
        if (pickListener != null) {
            pickListener.onColorPicked(getColor());
        }
        dismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
