/*
 * Splits the picked colour into red, green and blue and passes them to applyColors, together with
 * the tag "picker", a copy of colorTips and the current page.
 */
package app.avatar.base.main.ui.support;

import android.graphics.Color;

import app.avatar.base.main.ui.dialog.ColorPickerDialog;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import java.util.ArrayList;
import java.util.Arrays;

// Recolours the current colour group's parts with the picked colour.
public class ColorPickListener implements ColorPickerDialog.OnColorPickListener {
    public MengActivity1 activity;

    public ColorPickListener(MengActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        // For example, 0xFFFF8000 becomes [255, 128, 0]. colorTips is copied so that a later group
        // change does not alter the list handed over.
        activity.applyColors(new ArrayList<>(Arrays.asList(Color.red(color), Color.green(color), Color.blue(color))),
                null, "picker", new ArrayList<>(activity.colorTips), 0, activity.currentPage);
    }
}
