/*
 * Robolectric tests for the editor's colour panel, opened from the main screen through
 * EditorTestBase. openPanel opens the editor, clicks a tab view and opens the swatch list. tap
 * presses a swatch, and px copies the whole face bitmap so a test can compare every pixel before
 * and after. The tests check that a swatch replaces exactly one colour group, that a second tap or
 * the clear swatch restores the original pixels, and that the picker dialog starts from the part's
 * colour and applies the picked one. They also check that undo and redo keep a recolour, how the
 * panel closes, and what happens when there is nothing to colour. Every click is followed by
 * looper idling so posted main-thread work finishes before pixels are read.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.avatar.base.main.bean.SenceItem;
import app.avatar.base.main.ui.dialog.ColorPickerDialog;
import app.avatar.base.main.util.DiskCache;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

// Face tab (page 1): colour groups skin [1] and eyes [3]; swatches 0 picker, 1 clear, 2 red, 3 green.
public class ColorPanelTest extends EditorTestBase {
    /**
     * Packed opaque ARGB values, compared directly with Bitmap pixels; RED's components are the
     * (220, 40, 40) list checked against colorTo below.
     */
    static final int SKIN = Color.rgb(255, 205, 160), EYE = Color.rgb(40, 40, 120), RED = Color.rgb(220, 40, 40);

    /**
     * Clicks the view with id 3001 after opening, then idles 1000 ms of looper time so that page
     * is ready before colorBut is pressed.
     */
    void openPanel() {
        openFromMain(R.id.btn_at);
        editor.findViewById(3001).performClick();
        idle(1000);
        editor.findViewById(R.id.colorBut).performClick();
        idle(100);
    }

    void tap(int pos) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // tapping such a swatch throws NullPointerException instead of failing an assertion.
        editor.colorRecycler.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle(100);
    }

    /**
     * Row-major copy: pixel (x, y) is at index y * 720 + x, so 480 * 720 + 360 is x 360, y 480;
     * the bitmap must be at least 720x720 or getPixels throws.
     */
    int[] px() {
        Bitmap b = editor.faceView.getBitmap();
        int[] p = new int[720 * 720];
        b.getPixels(p, 0, 720, 0, 0, 720, 720);
        return p;
    }

    // b is a with every pixel of the old colour turned into the new one and nothing else changed:
    // no rim of the old colour stays.
    static void swapped(int[] a, int[] b, int from, int to) {
        // Expected value per index: `to` where a held `from`, otherwise a's own pixel; with SKIN
        // to RED an eye pixel must still read EYE.
        for (int i = 0; i < a.length; i++) {
            assertEquals(a[i] == from ? to : a[i], b[i]);
        }
    }

    /**
     * Reads the resource id the colorBut drawable was created from through its shadow, so the icon
     * state can be compared by id.
     */
    int button() {
        return shadowOf(((ImageView) editor.findViewById(R.id.colorBut)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void swatchRecoloursGroupAndClearOrSecondTapRestores() {
        openPanel();
        // A freshly opened panel shows the color_open icon.
        assertEquals(R.mipmap.color_open, button());
        int[] p0 = px();
        assertEquals(SKIN, p0[480 * 720 + 360]);
        tap(2);
        int[] p1 = px();
        assertEquals(RED, p1[480 * 720 + 360]);
        // The eye point keeps EYE, so only the skin group changed.
        assertEquals(EYE, p1[336 * 720 + 270]);
        swapped(p0, p1, SKIN, RED);
        // The second selected item records the new colour as its RGB components.
        assertEquals(Arrays.asList(220, 40, 40), MengActivity1.selectedItems.get(1).getColorTo());
        // Tapping the active swatch again restores the exact original pixel array.
        tap(2);
        assertArrayEquals(p0, px());
        // Green, then clear, must also return to the original pixels.
        tap(3);
        tap(1);
        assertArrayEquals(p0, px());
    }

    @Test
    public void groupTabChangesRecolouredParts() {
        openPanel();
        int[] p0 = px();
        // The second group icon retargets swatches, so green now replaces only EYE pixels and skin
        // is untouched.
        editor.colorIcons[1].performClick();
        tap(3);
        int[] p1 = px();
        assertEquals(Color.rgb(40, 170, 80), p1[336 * 720 + 270]);
        swapped(p0, p1, EYE, Color.rgb(40, 170, 80));
    }

    @Test
    public void pickerStartsFromPartColourAndAppliesPicked() {
        openPanel();
        // Red is applied first so the dialog's initData must start from (220, 40, 40) rather than
        // the skin colour.
        tap(2);
        tap(0);
        ColorPickerDialog d = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList(220, 40, 40), d.initData);
        // Bars 0, 1 and 2 at 10, 20 and 30 must yield rgb(10, 20, 30) at the skin point once OK
        // closes the dialog.
        d.bars[0].setProgress(10);
        d.bars[1].setProgress(20);
        d.bars[2].setProgress(30);
        d.findViewById(R.id.ok_btn).performClick();
        assertFalse(d.isShowing());
        assertEquals(Color.rgb(10, 20, 30), px()[480 * 720 + 360]);
    }

    @Test
    public void backOrButtonClosesPanelAndTabWithoutColoursDoesNothing() {
        openPanel();
        // Back hides the panel, switches the icon to color_has and does not finish the editor.
        editor.onBackPressed();
        assertNotEquals(View.VISIBLE, editor.colorRecycler.getVisibility());
        assertEquals(R.mipmap.color_has, button());
        assertFalse(editor.isFinishing());
        // Two clicks open and then close the panel again.
        editor.findViewById(R.id.colorBut).performClick();
        editor.findViewById(R.id.colorBut).performClick();
        assertNotEquals(View.VISIBLE, editor.colorRecycler.getVisibility());
        // After the view with id 3000 is clicked, colorBut shows color_none and the list stays
        // hidden.
        editor.findViewById(3000).performClick();
        idle(1000);
        editor.findViewById(R.id.colorBut).performClick();
        assertEquals(R.mipmap.color_none, button());
        assertNotEquals(View.VISIBLE, editor.colorRecycler.getVisibility());
    }

    @Test
    public void recolourSurvivesUndoRedo() {
        openPanel();
        tap(2);
        // eraserBut brings back SKIN and layBut brings back RED, so the recolour is part of the
        // edit history.
        editor.findViewById(R.id.eraserBut).performClick();
        assertEquals(SKIN, px()[480 * 720 + 360]);
        editor.findViewById(R.id.layBut).performClick();
        assertEquals(RED, px()[480 * 720 + 360]);
    }

    @Test
    public void nothingToColourToasts() throws Exception {
        openPanel();
        // Writes a project holding one hair item to the disk cache under "p" and loads it; a
        // swatch tap then toasts nothing_to_colour and leaves every pixel as it was.
        ArrayList<SenceItem> hair = new ArrayList<>();
        hair.add(new SenceItem(5, Arrays.asList(90, 50, 20), 2, "hair/h1.png", 1L));
        DiskCache.getInstance(editor).write("p", hair);
        MengActivity1.loadProject(editor, "p");
        int[] p0 = px();
        tap(2);
        assertEquals(editor.getString(R.string.nothing_to_colour), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(p0, px());
    }
}
