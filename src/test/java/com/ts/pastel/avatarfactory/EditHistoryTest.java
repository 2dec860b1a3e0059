package com.ts.pastel.avatarfactory;

import static com.ts.pastel.avatarfactory.EditorTest.*;
import static com.ts.pastel.avatarfactory.ui.activity.MengActivity1.selectedItems;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.avatar.base.main.util.DiskCache;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EditHistoryTest extends EditorTestBase {
    void click(int id) {
        editor.findViewById(id).performClick();
    }

    /**
     * The _on and _off images tell whether an undo or redo step is available.
     */
    void icons(int undo, int redo) {
        assertEquals(undo, shadowOf(editor.undoButton.getDrawable()).getCreatedFromResId());
        assertEquals(redo, shadowOf(editor.redoButton.getDrawable()).getCreatedFromResId());
    }

    /** A touch at canvas point (x, y) in view pixels, sent to the window as the screen does. */
    void touch(int action, float x, float y) {
        // dispatchTouchEvent takes window coordinates, so the canvas's place in the window is
        // added.
        int[] l = new int[2];
        editor.canvasView.getLocationInWindow(l);
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, l[0] + x, l[1] + y, 0));
    }

    /** On the hair page, drags the hair 40 layer units to the right (the delete area takes its place on focus). */
    void dragHair() {
        // Focus must come first; the delete area only takes its place on focus.
        controller.windowFocusChanged(true);
        editor.tabIcons[2].performClick();
        // Canvas x 363 is layer x 60 (363 / 6), and y 123 is layer y 20. Moving to 603 is 240
        // canvas pixels, or 40 layer units.
        touch(MotionEvent.ACTION_DOWN, 363, 123);
        assertEquals(View.VISIBLE, editor.deleteHint.getVisibility());
        touch(MotionEvent.ACTION_MOVE, 603, 123);
        touch(MotionEvent.ACTION_UP, 603, 123);
        assertEquals(View.GONE, editor.deleteHint.getVisibility());
        // The hair's old spot shows the background and its new one the hair.
        assertEquals(BG1, at(editor, 30, 20));
        assertEquals(H1, at(editor, 110, 20));
    }

    @Test
    public void undoTwiceGivesTheDefaultAndRedoTwiceBothPicks() {
        openFromMain(R.id.btn_at);
        pick(editor, 1, 1);
        pick(editor, 3, 1);
        icons(R.mipmap.undo_on, R.mipmap.redo_off);
        // Undo goes back one pick at a time, newest first: the shirt comes back before the face.
        click(R.id.eraserBut);
        assertEquals(F2, at(editor, 60, 80));
        assertEquals(S1, at(editor, 60, 110));
        click(R.id.eraserBut);
        assertEquals(F1, at(editor, 60, 80));
        assertEquals(E1, at(editor, 46, 55));
        icons(R.mipmap.undo_off, R.mipmap.redo_on);
        click(R.id.layBut);
        click(R.id.layBut);
        assertEquals(F2, at(editor, 60, 80));
        assertEquals(S2, at(editor, 60, 110));
        icons(R.mipmap.undo_on, R.mipmap.redo_off);
    }

    @Test
    public void clearAllAsksAndOnlyOkGivesTheDefault() {
        openFromMain(R.id.btn_at);
        pick(editor, 1, 1);
        click(R.id.clearBut);
        // The right button cancels: the avatar keeps its pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialogRight).performClick();
        idle(400);
        assertEquals(F2, at(editor, 60, 80));
        click(R.id.clearBut);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ok_btn).performClick();
        idle(400);
        assertFalse(d.isShowing());
        assertEquals(F1, at(editor, 60, 80));
        // Clear-all gives the 6 default items and leaves no undo or redo step.
        assertEquals(6, selectedItems.size());
        icons(R.mipmap.undo_off, R.mipmap.redo_off);
    }

    @Test
    public void dragMovesPartAndDropOnDeleteAreaRemovesEverythingAddedWithIt() {
        openFromMain(R.id.btn_at);
        pick(editor, 1, 1);
        dragHair();
        int[] l = new int[2];
        editor.canvasView.getLocationInWindow(l);
        // The centre of the delete area, in canvas coordinates.
        float y = editor.deleteRect.centerY() - l[1];
        editor.tabIcons[1].performClick();
        // Layer y 80 (483 / 6) is on the face. Dropping it removes the face and the eyes that came
        // with it but not the moved hair, so 6 items become 4.
        touch(MotionEvent.ACTION_DOWN, 363, 483);
        touch(MotionEvent.ACTION_MOVE, 363, y);
        touch(MotionEvent.ACTION_UP, 363, y);
        assertEquals(BG1, at(editor, 60, 80));
        assertEquals(BG1, at(editor, 46, 55));
        assertEquals(H1, at(editor, 110, 20));
        assertEquals(4, selectedItems.size());
        // The face page then shows no item selected.
        assertEquals(-1, page(editor, 1).getSelect());
    }

    @Test
    public void recreatedEditorShowsTheSameAvatar() throws InterruptedException {
        recreate(true);
        // The pages are the new adapter's: their grids show, select the avatar's items and pick.
        assertEquals(1, page(editor, 1).getSelect());
        pick(editor, 1, 0);
        assertEquals(F1, at(editor, 60, 80));
        click(R.id.eraserBut);
        assertEquals(F2, at(editor, 60, 80));
    }

    @Test
    public void restoreWaitsForASlowWorkerThread() throws InterruptedException {
        recreate(false);
    }

    /** Edits, recreates the editor as a new process does and checks the avatar is back. */
    void recreate(boolean quickWorker) throws InterruptedException {
        openFromMain(R.id.btn_at);
        pick(editor, 1, 1);
        pick(editor, 3, 2);
        dragHair();
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        // What a new process lacks: the cache bound to its folder and the selection.
        DiskCache.getInstance().dir = null;
        selectedItems.clear();
        // A slow worker thread waits for the unlock table, held here until the restore's 700 ms are over.
        synchronized (quickWorker ? new Object() : LitePal.class) {
            controller = Robolectric.buildActivity(MengActivity1.class, editor.getIntent()).create(state);
            editor = controller.get();
            // A quick worker thread builds the tabs before the restore adds the saved ones.
            for (int i = 0; quickWorker && editor.pageAdapter == null && i < 1000; i++) Thread.sleep(10);
            controller.start().restoreInstanceState(state).postCreate(state).resume().visible();
            // 800 ms passes the restore's 700 ms while the lock is still held.
            idle(800);
        }
        // Once the lock is released, the slow worker thread can build the tabs.
        idleUntil(() -> editor.viewPager.getAdapter() != null);
        assertEquals(F2, at(editor, 60, 80));
        assertEquals(D1, at(editor, 60, 110));
        assertEquals(H1, at(editor, 110, 20));
        // 5 tabs: the saved ones are not added on top of those the worker built.
        assertEquals(5, editor.tabList.size());
    }
}
