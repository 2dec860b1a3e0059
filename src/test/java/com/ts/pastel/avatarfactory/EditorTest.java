/*
 * Robolectric tests of how picks in the editor's tab grids change the drawn avatar and the shared
 * selectedItems list. at samples a layer point on the 720 canvas, page returns a tab's grid
 * adapter, and pick taps a tab icon and then a grid cell; EditHistoryTest imports these statically
 * as well. The tests cover the default avatar and its selection, random generation, a pick
 * replacing a part together with its sub-part, shirt and dress replacing each other, the style
 * toggle of tab 2 and the stacking deco tab.
 */
package com.ts.pastel.avatarfactory;

import static com.ts.pastel.avatarfactory.ui.activity.MengActivity1.selectedItems;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.base.main.util.SpUtils;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;
import com.ts.pastel.avatarfactory.ui.adapter.RecycleAdapter;
import com.ts.pastel.avatarfactory.ui.fragment.ImageViewFragment;

import java.util.Random;

import org.junit.Test;

// Points are in the 120x120 layer images; the 720 canvas shows them 6 times larger.
public class EditorTest extends EditorTestBase {
    /**
     * Colours the layer images are expected to show; getPixel returns alpha too, so each must be
     * fully opaque where sampled.
     */
    static final int BG1 = Color.rgb(200, 230, 255), F1 = Color.rgb(255, 205, 160), F2 = Color.rgb(200, 150, 110),
            E1 = Color.rgb(40, 40, 120), H1 = Color.rgb(90, 50, 20), S1 = Color.rgb(60, 120, 220),
            S2 = Color.rgb(230, 120, 40), D1 = Color.rgb(180, 60, 180), STAR = Color.rgb(255, 215, 0);

    /**
     * Maps a layer point to the centre of its 6x6 canvas block: (60, 80) reads canvas pixel (363,
     * 483).
     */
    static int at(MengActivity1 e, int x, int y) {
        return e.faceView.getBitmap().getPixel(x * 6 + 3, y * 6 + 3);
    }

    /**
     * Casts the tab's fragment to ImageViewFragment, so it throws ClassCastException for any other
     * fragment type.
     */
    static RecycleAdapter page(MengActivity1 e, int tab) {
        return ((ImageViewFragment) e.pageAdapter.getItem(tab)).getAdapter();
    }

    /** Taps the icon of tab `tab`, then item `pos` of its grid. */
    static void pick(MengActivity1 e, int tab, int pos) {
        e.tabIcons[tab].performClick();
        idle(100);
        RecyclerView grid = (RecyclerView) e.pageAdapter.getItem(tab).getView();
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle(100);
    }

    @Test
    public void createShowsDefaultAvatarAndSelectsItsItems() {
        openFromMain(R.id.btn_at);
        // The default avatar has six selected items; tab 0 selects position 1 and tab 2 position
        // 0.
        assertEquals(6, selectedItems.size());
        assertEquals(BG1, at(editor, 110, 5));
        assertEquals(F1, at(editor, 60, 80));
        assertEquals(E1, at(editor, 46, 55));
        assertEquals(H1, at(editor, 60, 20));
        assertEquals(S1, at(editor, 60, 110));
        assertEquals(STAR, at(editor, 16, 16));
        assertEquals(1, page(editor, 0).getSelect());
        assertEquals(0, page(editor, 2).getSelect());
    }

    @Test
    public void randomTakesAnItemEachTabButNeverTheAlbumOrClearItem() {
        openFromMain(R.id.btn_random);
        // Every tab 0 to 4 must own at least one selected item after a random start.
        for (int t = 0; t < 5; t++) {
            int tab = t;
            assertTrue(selectedItems.stream().anyMatch(i -> i.tabPos == tab));
        }
        // The background pixel must be opaque, whichever background was drawn.
        assertEquals(255, Color.alpha(at(editor, 110, 5)));
        // A Random whose nextInt always returns 0 makes makerBut deterministic; the result then
        // matches the default colours and no activity is started.
        editor.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        editor.findViewById(R.id.makerBut).performClick();
        assertEquals(BG1, at(editor, 110, 5));
        assertEquals(STAR, at(editor, 16, 16));
        assertEquals(F1, at(editor, 60, 80));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void tabIconSwitchesPageAndItemReplacesPartWithItsSubPart() {
        openFromMain(R.id.btn_at);
        // Item 1 of tab 1 swaps the face to F2 and also the eyes to rgb(30, 110, 40), while the
        // item count stays six because parts are replaced, not added.
        pick(editor, 1, 1);
        assertEquals(1, editor.viewPager.getCurrentItem());
        assertEquals(F2, at(editor, 60, 80));
        assertEquals(Color.rgb(30, 110, 40), at(editor, 46, 55));
        assertEquals(6, selectedItems.size());
        assertEquals(1, page(editor, 1).getSelect());
    }

    @Test
    public void shirtAndDressReplaceEachOtherAndSecondTapRemovesOnlyTheDress() {
        openFromMain(R.id.btn_at);
        // The dress covers (60, 110) and background shows at (26, 99) where the shirt drew.
        pick(editor, 3, 2);
        assertEquals(D1, at(editor, 60, 110));
        assertEquals(BG1, at(editor, 26, 99));
        assertTrue(selectedItems.stream().noneMatch(i -> i.sencePos == 2));
        // A second dress tap removes it and leaves no tab 3 item, whereas two shirt taps keep S1.
        pick(editor, 3, 2);
        assertEquals(BG1, at(editor, 60, 110));
        assertTrue(selectedItems.stream().noneMatch(i -> i.tabPos == 3));
        pick(editor, 3, 0);
        pick(editor, 3, 0);
        assertEquals(S1, at(editor, 60, 110));
        // Shirt 1 after the dress shows S2 and background at (100, 116), so no dress pixels
        // remain.
        pick(editor, 3, 2);
        pick(editor, 3, 1);
        assertEquals(S2, at(editor, 60, 110));
        assertEquals(BG1, at(editor, 100, 116));
    }

    @Test
    public void styleButtonSwapsTheItemsOfTheTwoStyleTab() {
        openFromMain(R.id.btn_at);
        // btn_tab swaps tab 2's item list: icon 0 becomes hairb/h1.png, whose pick draws dark
        // hair. Toggling back restores hair/h1.png and stores toggle_style as false.
        editor.findViewById(R.id.btn_tab).performClick();
        idle(100);
        assertEquals("hairb/h1.png", page(editor, 2).getIcon(0));
        pick(editor, 2, 0);
        assertEquals(Color.rgb(20, 20, 20), at(editor, 60, 20));
        editor.findViewById(R.id.btn_tab).performClick();
        assertEquals("hair/h1.png", page(editor, 2).getIcon(0));
        assertFalse(SpUtils.getBoolean(editor, "toggle_style", true));
    }

    @Test
    public void decoTabStacksImagesAndItsClearItemRemovesThemAll() {
        openFromMain(R.id.btn_at);
        // Deco item 2 adds a pink image at (16, 84) while STAR stays; item 0 then removes every
        // deco item and its pixels.
        pick(editor, 4, 2);
        assertEquals(STAR, at(editor, 16, 16));
        assertEquals(Color.rgb(255, 80, 120), at(editor, 16, 84));
        pick(editor, 4, 0);
        assertEquals(BG1, at(editor, 16, 16));
        assertEquals(BG1, at(editor, 16, 84));
        assertTrue(selectedItems.stream().noneMatch(i -> i.tabPos == 4));
    }
}
