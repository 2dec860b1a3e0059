/*
 * Robolectric tests of the screen that lists saved avatar images. open writes blank 800x400 PNGs
 * into the app's myFace folder and reaches the screen through the main screen's photo button.
 * preview taps a grid item and then a button in the dialog that appears. Each test then checks the
 * grid, the preview dialog, or what its wallpaper, share, modify and delete buttons lead to. The
 * Wallpaper shadow keeps the last bitmap given to setBitmap in a static field so a test can
 * compare it. SaveTest reuses dir and preview.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;
import com.ts.pastel.avatarfactory.ui.activity.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.avatar.base.main.bean.SenceItem;
import app.avatar.base.main.ui.dialog.ConfirmDialog;
import app.avatar.base.main.util.CommonUtils;
import app.avatar.base.main.util.DiskCache;
import lib.app.avatar.core.util.AppUtils;

/**
 * Every test runs on SDK 35 with the Wallpaper shadow taking the place of
 * WallpaperManager.setBitmap, so setting a wallpaper only records the bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = PhotoActivityTest.Wallpaper.class)
public class PhotoActivityTest {

    /** Robolectric's own WallpaperManager shadow needs an API 36 class the sdk 35 runtime lacks. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static and never reset in these tests, so it holds the last bitmap set in this JVM.
         * wallpaperSetsPreviewedImage compares it by identity with assertSame.
         */
        static Bitmap set;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            set = bitmap;
        }
    }

    /**
     * The folder that open writes into and that the photo screen is expected to list; the delete
     * tests and SaveTest look for files here.
     */
    static String dir() {
        return AppUtils.getAppDir(RuntimeEnvironment.getApplication()) + "/myFace";
    }

    /** Saves `count` 800x400 images, then opens the screen from the main screen's photo button. */
    static PhotoActivity open(int count) {
        // A count of 0 writes nothing, which gives the empty state in noImagesShowsHint. Files are
        // named a0.png, a1.png and so on, and the tests assume grid position i shows a<i>.png, for
        // example position 1 and dir() + "/a1.png" in modifyOpensEditorWithSavedAvatar.
        for (int i = 0; i < count; i++) {
            CommonUtils.saveBitmap(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888), dir() + "/a" + i + ".png");
        }
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.btn_photo).performClick();
        // The photo screen is built from the intent the main screen actually started, not a fresh
        // one, so whatever main puts in it reaches the screen; setup takes it through create,
        // start and resume.
        return Robolectric.buildActivity(PhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps image `pos`, then the preview's button `id`. */
    static Dialog preview(PhotoActivity a, int pos, int id) {
        // performItemClick goes through the grid's item click listener as a tap would; the dialog
        // it opens is then found as the latest dialog Robolectric saw shown.
        shadowOf(a.gridView).performItemClick(pos);
        return MainActivityTest.click(ShadowDialog.getLatestDialog(), id);
    }

    @Test
    public void gridShowsSavedImages() {
        PhotoActivity a = open(2);
        assertEquals(2, a.gridView.getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void noImagesShowsHint() {
        // With no images the hint shows and the grid is hidden, the reverse of
        // gridShowsSavedImages.
        PhotoActivity a = open(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.GONE, a.gridView.getVisibility());
    }

    @Test
    public void previewShowsImageWithinSizeLimit() {
        PhotoActivity a = open(2);
        shadowOf(a.gridView).performItemClick(1);
        assertTrue(a.previewDialog.isShowing());
        assertEquals(1, a.selectedPosition);
        // The saved files are 800 pixels wide, but the preview bitmap is expected to be 400, so
        // the preview holds a scaled-down copy, not the full-size image.
        assertEquals(400, a.previewBitmap.getWidth());
        // Only the tapped cell shows its check mark; the other cell keeps it hidden.
        assertEquals(View.VISIBLE, a.gridView.getChildAt(1).findViewById(R.id.img_photoCheck).getVisibility());
        assertEquals(View.GONE, a.gridView.getChildAt(0).findViewById(R.id.img_photoCheck).getVisibility());
    }

    @Test
    public void wallpaperSetsPreviewedImage() {
        PhotoActivity a = open(2);
        // The wallpaper button opens a second dialog whose left button confirms, and the bitmap
        // passed to setBitmap must be the preview bitmap object itself.
        preview(a, 0, R.id.btn_wallpaperPhoto);
        MainActivityTest.click(ShadowDialog.getLatestDialog(), R.id.btn_dialogLeft);
        assertSame(a.previewBitmap, Wallpaper.set);
        assertEquals(a.getString(R.string.wallpaper_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsReadableContentUri() throws Exception {
        PhotoActivity a = open(2);
        preview(a, 1, R.id.btn_shareImg);
        // The share button starts an intent that wraps the send intent under EXTRA_INTENT. The
        // stream must be a content URI with read permission granted. Reading it back through the
        // content resolver must give the full 800-pixel-wide file, not the 400-wide preview.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(800, BitmapFactory.decodeStream(a.getContentResolver().openInputStream(uri)).getWidth());
    }

    @Test
    public void modifyOpensEditorWithSavedAvatar() throws Exception {
        // Gives every MediaPlayer data source a 100 ms duration and no prepare delay, for the
        // editor screen this test opens.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        PhotoActivity a = open(2);
        String path = dir() + "/a1.png";
        ArrayList<SenceItem> saved = new ArrayList<>();
        saved.add(new SenceItem(5, Arrays.asList(90, 50, 20), 2, "hair/h2.png", 1L));
        // The part list is stored in the disk cache under the image's own path, the key the editor
        // is expected to read when it opens that image for change.
        DiskCache.getInstance(a).write(path, saved);
        preview(a, 1, R.id.btn_modify);
        // Modify closes the photo screen as it starts the editor.
        assertTrue(a.isFinishing());
        MengActivity1 m = Robolectric.buildActivity(MengActivity1.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Loading is asynchronous, so this waits up to 100 × 50 ms = 5 s, draining the main looper
        // each round so posted work runs, until the editor reports the image's path.
        for (int i = 0; i < 100 && !path.equals(m.currentFile); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(path, m.currentFile);
        assertEquals("hair/h2.png", MengActivity1.selectedItems.get(0).getFilename());
    }

    @Test
    public void deleteRemovesFileFromGrid() {
        PhotoActivity a = open(2);
        preview(a, 0, R.id.btn_delPhoto);
        ConfirmDialog d = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The delete confirmation must use the tips_delete style image.
        assertEquals(R.mipmap.tips_delete, d.styleId);
        MainActivityTest.click(d, R.id.ok_btn);
        // Confirming removes a0.png from disk and the grid drops from two items to one without
        // reopening the screen.
        assertFalse(new File(dir() + "/a0.png").exists());
        assertEquals(1, a.gridView.getAdapter().getCount());
    }

    @Test
    public void deletingFileAlreadyGoneToasts() {
        PhotoActivity a = open(1);
        preview(a, 0, R.id.btn_delPhoto);
        // The file is removed after the preview opens but before the delete is confirmed, so the
        // screen must find it missing and show the fixed toast text instead.
        new File(dir() + "/a0.png").delete();
        MainActivityTest.click(ShadowDialog.getLatestDialog(), R.id.ok_btn);
        assertEquals("file not exist or not select", ShadowToast.getTextOfLatestToast());
    }
}
