/*
 * Robolectric tests of saving from the avatar editor, built on EditorTestBase, whose editor,
 * controller, openFromMain, open, idle and idleUntil are used here. The first save shows a
 * ConfirmDialog, and once the avatar has a file, later saves show a SaveDialog to overwrite or
 * save as new. The tests check the files the photo folder then holds, their pixels against the
 * editor's bitmap, and the part list that modify restores. Storage permission is either granted
 * before the editor opens or answered through the request Robolectric records.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.avatar.base.main.ui.dialog.ConfirmDialog;
import app.avatar.base.main.ui.dialog.SaveDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;
import com.ts.pastel.avatarfactory.ui.activity.PhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import lib.common.media.image.file.util.ImageFileUtils;

public class SaveTest extends EditorTestBase {
    /**
     * The one permission saving asks for; answer sends it back with a result, and
     * deniedPermissionSavesNothing compares the editor's request to it.
     */
    static final String[] PERM = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * With the permission granted before the editor opens, a save tap goes straight to its dialog
     * with no permission request.
     */
    void openGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERM);
        openFromMain(R.id.btn_at);
    }

    Dialog save() {
        idle(10);
        editor.findViewById(R.id.savedBut).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Lists the files in the photo folder, so tests can count saves and compare paths.
     */
    static String[] files() {
        return ImageFileUtils.listFiles(PhotoActivityTest.dir());
    }

    static List<String> parts() {
        // Builds one string per selected part from position, file name, colour source and time, so
        // two editors' selections can be compared as plain lists. It reads the static
        // selectedItems, so it reflects whichever editor ran last.
        return MengActivity1.selectedItems.stream().map(i -> i.sencePos + i.Filename + i.colorFrom + i.time).collect(Collectors.toList());
    }

    // Solid points of background, hair, face, eyes, shirt, star.
    static final int[][] AT = {{660, 360}, {360, 150}, {360, 480}, {270, 336}, {360, 660}, {96, 96}};

    /**
     * At each point of AT the summed RGB difference must stay below 9. For example, (200,100,50)
     * against (203,98,52) gives 3+2+2 = 7 and passes. Alpha is not compared, and small colour
     * shifts after the file round trip still pass.
     */
    static void samePixels(Bitmap a, Bitmap b) {
        for (int[] p : AT) {
            int x = a.getPixel(p[0], p[1]), y = b.getPixel(p[0], p[1]);
            assertTrue(Math.abs(Color.red(x) - Color.red(y)) + Math.abs(Color.green(x) - Color.green(y)) + Math.abs(Color.blue(x) - Color.blue(y)) < 9);
        }
    }

    @Test
    public void firstSaveWritesAvatarThatPhotoListsAndModifyLoads() {
        openGranted();
        Dialog d = save();
        assertTrue(d instanceof ConfirmDialog);
        d.findViewById(R.id.ok_btn).performClick();
        idle(100);
        String path = editor.currentFile;
        // Exactly one file exists, and it is the editor's currentFile, so the first save pointed
        // currentFile at the new file.
        assertArrayEquals(new String[]{path}, files());
        assertEquals(editor.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        samePixels(editor.faceView.getBitmap(), BitmapFactory.decodeFile(path));
        List<String> saved = parts();
        // The saving editor is torn down before the photo screen opens, so the reload below
        // happens in a new editor.
        controller.pause().stop().destroy();

        // Built directly with no intent, and its grid must list the single file just saved.
        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertEquals(1, a.gridView.getAdapter().getCount());
        PhotoActivityTest.preview(a, 0, R.id.btn_modify);
        open(shadowOf(a).getNextStartedActivity());
        idleUntil(() -> path.equals(editor.currentFile));
        // The new editor, opened by modify, must restore exactly the parts captured before the
        // first editor closed.
        assertEquals(saved, parts());
    }

    @Test
    public void laterSavesOverwriteOrSaveAsNew() {
        openGranted();
        save().findViewById(R.id.ok_btn).performClick();
        String first = editor.currentFile;
        editor.findViewById(3001).performClick();
        idle(1000);
        ((RecyclerView) editor.pageAdapter.getItem(1).getView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog d = save();
        // Once the avatar already has a file, save shows SaveDialog instead of ConfirmDialog.
        assertTrue(d instanceof SaveDialog);
        d.findViewById(R.id.btn_overwrite).performClick();
        // Overwrite keeps one file at the first path, and its pixels now match the changed avatar.
        assertArrayEquals(new String[]{first}, files());
        samePixels(editor.faceView.getBitmap(), BitmapFactory.decodeFile(first));
        // Save as new adds a second file and moves currentFile to it.
        save().findViewById(R.id.btn_saveNew).performClick();
        assertEquals(2, files().length);
        assertNotEquals(first, editor.currentFile);
    }

    // Answers the editor's permission request as the system does.
    void answer(int result) {
        // The permission request appears as an activity started for result. Its intent is answered
        // with the names and results extras the system returns, which Android's Activity routes to
        // onRequestPermissionsResult.
        Intent req = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(req, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERM)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void deniedPermissionSavesNothing() {
        // The permission is not granted here, so the first save tap must request it.
        openFromMain(R.id.btn_at);
        save();
        assertArrayEquals(PERM, shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        answer(PackageManager.PERMISSION_DENIED);
        // After a denial no dialog appears and nothing is written; this relies on no dialog at all
        // having been shown earlier in the test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, files().length);
        // A second tap asks again, and a grant then leads to the first-save confirmation.
        save();
        answer(PackageManager.PERMISSION_GRANTED);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }
}
