/*
 * Unit tests of FaceChangView without an activity: every layer is an 8x8 PNG written to a
 * temporary folder, and the view renders its composite into an ImageView that at reads back. setUp
 * sets static configuration and then builds the view with an 8 pixel canvas. The tests cover layer
 * order, replacement by a part with the same arguments, stacking and deleting parts of tab 5, and
 * recolouring with a later restore. They also cover dragging a part and carrying its offset
 * through SenceItems, and deleting a touched part together with the parts added at the same time.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.avatar.base.main.bean.SenceItem;
import com.ts.pastel.avatarfactory.ui.view.faceview.FaceChangView;
import com.ts.pastel.avatarfactory.ui.view.faceview.FaceDateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// Layers are 8x8 PNGs on an 8x8 canvas. Tab 5 holds several images; positions 2 and 3 replace each other.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceChangViewTest {
    /**
     * An own colour as RGB components, the same colour as the Color.BLUE pixels drawn.
     */
    static final List<Integer> BLUE = Arrays.asList(0, 0, 255);
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    FaceChangView face;
    ImageView view;

    @Before
    public void setUp() {
        // Both calls set static configuration, so they run before the view is built in every test.
        FaceChangView.setInitSencePos(null, null, null, null, null, Collections.singletonList(5));
        FaceChangView.setInitSencePos(Collections.singletonList(Arrays.asList(2, 3)), null, null);
        view = new ImageView(RuntimeEnvironment.getApplication());
        face = new FaceChangView(RuntimeEnvironment.getApplication(), 8);
        face.setShowView(view);
    }

    // A layer with colour c in the rectangle [l,r) x [t,b), transparent elsewhere.
    String png(int c, int l, int t, int r, int b) throws IOException {
        Bitmap bm = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int x = l; x < r; x++) {
            for (int y = t; y < b; y++) {
                bm.setPixel(x, y, c);
            }
        }
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    int at(int x, int y) {
        // Reads the bitmap the view last put into the ImageView; the cast needs a BitmapDrawable,
        // which exists only after something was drawn.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    boolean drag(int action, float x, float y) {
        // One-pointer event at (x, y) in canvas pixels; the result says whether the view consumed
        // it.
        return face.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0), 2, 1);
    }

    @Test
    public void placesReplacesStacksAndDeletes() throws IOException {
        face.setBackground(png(Color.RED, 0, 0, 8, 8));
        face.addSenceDraw(png(Color.BLUE, 0, 0, 4, 8), null, 2, 1, 10);
        face.addSenceDraw(png(Color.GREEN, 0, 0, 4, 4), null, 2, 1, 11);
        face.addSenceDraw(png(Color.YELLOW, 0, 0, 8, 8), null, 1, 1, 12);
        // Green at (0, 0) though yellow, added later, covers everything, so the part with first
        // argument 2 draws above the one with 1. Yellow at (0, 7) shows that green replaced blue.
        assertEquals(Color.GREEN, at(0, 0));
        assertEquals(Color.YELLOW, at(0, 7));
        // Two tab 5 images stack rather than replace, and getSence(0, 5) lists both of their 7s.
        face.addSenceDraw(png(Color.CYAN, 4, 0, 8, 4), null, 7, 5, 13);
        face.addSenceDraw(png(Color.BLACK, 4, 4, 8, 8), null, 7, 5, 14);
        assertEquals(Color.CYAN, at(7, 0));
        assertEquals(Color.BLACK, at(7, 7));
        assertEquals(Arrays.asList(7, 7), face.getSence(0, 5));
        // getSence(3, 1, time) lists [2] for time 99 but nothing for 11, the time of the green
        // part.
        assertEquals(Collections.singletonList(2), face.getSence(3, 1, 99));
        assertTrue(face.getSence(3, 1, 11).isEmpty());
        // deleteSence(7, 4) leaves the black image in place, while (7, 5) removes both stacked
        // images and uncovers yellow.
        face.deleteSence(7, 4);
        assertEquals(Color.BLACK, at(7, 7));
        face.deleteSence(7, 5);
        assertEquals(Color.YELLOW, at(7, 7));
        assertEquals(Color.YELLOW, at(7, 0));
        face.clear();
        // After clear nothing is drawn, so the pixel is transparent 0.
        assertEquals(0, at(0, 0));
    }

    @Test
    public void recoloursOwnColourAndRestores() throws IOException {
        face.addSenceDraw(png(Color.BLUE, 0, 0, 4, 8), BLUE, 2, 1, 10);
        face.addSenceDraw(png(Color.BLUE, 4, 0, 8, 8), BLUE, 4, 1, 10);
        // True when any listed value is present: 2 is drawn, 9 alone is not.
        assertTrue(face.containsSences(Arrays.asList(2, 9)));
        assertFalse(face.containsSences(Collections.singletonList(9)));
        // Only the part listed in [2] becomes red; the right half keeps blue, and getBitmap agrees
        // with the shown image.
        face.setColors(Arrays.asList(255, 0, 0), null, "c.png", Collections.singletonList(2), 0, 1, 0);
        assertEquals(Color.RED, at(0, 0));
        assertEquals(Color.BLUE, at(7, 0));
        assertEquals(Color.RED, face.getBitmap().getPixel(0, 0));
        // A null colour restores the part's own blue.
        face.setColors(null, null, null, Collections.singletonList(2), 0, 1, 0);
        assertEquals(Color.BLUE, at(0, 0));

        SenceItem item = new SenceItem(2, BLUE, 1, "f", 1);
        item.setColorTo(Arrays.asList(1, 2, 3));
        // The clone must own a separate colorTo list, so changing the original leaves copy's 1.
        SenceItem copy = item.clone();
        item.getColorTo().set(0, 9);
        assertEquals(1, (int) copy.getColorTo().get(0));
    }

    @Test
    public void dragsMovesPartAndKeepsOffsetInItems() throws IOException {
        String file = png(Color.BLUE, 0, 0, 2, 2);
        face.addSenceDraw(file, null, 2, 1, 10);
        // Outside move mode a touch is not taken; in move mode a touch on a transparent pixel at
        // (5, 5) misses too.
        assertFalse(drag(MotionEvent.ACTION_DOWN, 1, 1));
        face.setMoveView(true);
        assertFalse(drag(MotionEvent.ACTION_DOWN, 5, 5));
        // Moving from (1, 1) to (5, 4) shifts the part by (4, 3), so its 2x2 block at 0..1 now
        // covers x 4..5 and y 3..4.
        assertTrue(drag(MotionEvent.ACTION_DOWN, 1, 1));
        assertTrue(drag(MotionEvent.ACTION_MOVE, 5, 4));
        assertTrue(drag(MotionEvent.ACTION_UP, 5, 4));
        assertEquals(Color.BLUE, at(5, 4));
        assertEquals(0, at(1, 1));
        // The touched part's time, 10, is remembered.
        assertEquals(10, face.getClickOnDrawListPosTime());

        List<SenceItem> items = Collections.singletonList(new SenceItem(2, null, 1, file, 10));
        // getMoveInfo writes the offset into the items, and setMoveInfo reapplies it after clear
        // and a fresh add.
        face.getMoveInfo(items);
        face.clear();
        face.addSenceDraw(file, null, 2, 1, 10);
        assertEquals(Color.BLUE, at(1, 1));
        face.setMoveInfo(items);
        assertEquals(Color.BLUE, at(5, 4));
        assertEquals(0, at(1, 1));
    }

    @Test
    public void deleteClickSenceRemovesPartsAddedWithIt() throws IOException {
        face.addSenceDraw(png(Color.BLUE, 0, 0, 2, 2), null, 2, 1, 10);
        face.addSenceDraw(png(Color.GREEN, 6, 6, 8, 8), null, 4, 1, 10);
        face.addSenceDraw(png(Color.RED, 6, 0, 8, 2), null, 5, 1, 11);
        face.setMoveView(true);
        // Touching (0, 0) selects the blue part; deleteClickSence removes it and the green part
        // that shares time 10, while red with time 11 stays.
        drag(MotionEvent.ACTION_DOWN, 0, 0);
        drag(MotionEvent.ACTION_UP, 0, 0);
        FaceDateView part = face.deleteClickSence();
        assertEquals(10, part.getTime());
        assertEquals(1, part.getTabPos());
        assertEquals(0, at(0, 0));
        assertEquals(0, at(7, 7));
        assertEquals(Color.RED, at(7, 0));
    }
}
