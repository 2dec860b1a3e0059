/*
 * Robolectric tests of the editor's arc menu and settings, built on EditorTestBase, which supplies
 * editor, controller and openFromMain. Each test opens the editor from the main screen's btn_at,
 * then drives the menu, dialogs or page adapters and checks visibility, started intents, the
 * canvas bitmap and stored preferences. The Wallpaper shadow from PhotoActivityTest lets
 * wallpaperSetsAvatar compare Wallpaper.set with the canvas.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.avatar.base.main.ui.dialog.ConfirmDialog;
import app.avatar.base.main.util.CommonUtils;
import app.avatar.base.main.util.SpUtils;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;
import com.ts.pastel.avatarfactory.ui.activity.PhotoActivity;
import com.ts.pastel.avatarfactory.ui.fragment.ImageViewFragment;
import com.ts.pastel.avatarfactory.ui.adapter.RecycleAdapter;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@Config(shadows = PhotoActivityTest.Wallpaper.class)
public class ArcMenuSettingsTest extends EditorTestBase {

    /** Opens the arc menu and taps its child id. */
    void arc(int id) {
        // The main button is clicked first, because the children are GONE while the menu is
        // closed.
        editor.arcMenu.mainButton.performClick();
        editor.findViewById(id).performClick();
    }

    @Test
    public void mainButtonShowsChildrenAndPhotosOpensPhotoScreen() {
        openFromMain(R.id.btn_at);
        editor.arcMenu.mainButton.performClick();
        assertTrue(editor.arcMenu.isOpen());
        for (int id : new int[]{R.id.btn_photo, R.id.btn_bg, R.id.btn_save, R.id.btn_share}) {
            assertEquals(View.VISIBLE, editor.findViewById(id).getVisibility());
        }
        editor.findViewById(R.id.btn_photo).performClick();
        assertFalse(editor.arcMenu.isOpen());
        // Tapping a child closes the menu again; btn_save stands in the check for all four
        // children being hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.btn_save).getVisibility());
        assertEquals(PhotoActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperSetsAvatar() {
        openFromMain(R.id.btn_at);
        arc(R.id.btn_bg);
        ConfirmDialog d = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(R.mipmap.tips_wallpaper, d.styleId);
        d.findViewById(R.id.ok_btn).performClick();
        // sameAs compares pixels, so the wallpaper must match the composed avatar canvas exactly.
        assertTrue(PhotoActivityTest.Wallpaper.set.sameAs(editor.faceView.getBitmap()));
        assertEquals(editor.getString(R.string.wallpaper_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveSharesImageJpg() {
        openFromMain(R.id.btn_at);
        arc(R.id.btn_save);
        Bitmap b = BitmapFactory.decodeFile(editor.saveDir + "image.jpg");
        assertEquals(720, b.getWidth());
        // The started activity is a chooser; the ACTION_SEND it wraps sits in EXTRA_INTENT and
        // streams the saved file.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/image.jpg"));
    }

    @Test
    public void settingsSwitchAndPersist() {
        // MainActivity is built first so the test can check that turning the sound switch off in
        // the editor also clears clickSoundEnabled on the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFromMain(R.id.btn_at);
        assertTrue(editor.bgMusic.isPlaying());
        arc(R.id.btn_share);
        // Here btn_share opens the settings dialog, not a share list.
        Dialog d = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.switch_music, R.id.switch_sound, R.id.switch_move};
        int[] off = {R.drawable.switch_music_off, R.drawable.switch_sound_off, R.drawable.switch_move_off};
        for (int i = 0; i < 3; i++) {
            ImageView v = d.findViewById(ids[i]);
            v.performClick();
            assertEquals(off[i], shadowOf(v.getDrawable()).getCreatedFromResId());
        }
        assertFalse(editor.bgMusic.isPlaying());
        assertFalse(main.clickSoundEnabled);
        for (String k : new String[]{"bgIsSong", "clickIsSong", "movePart"}) {
            // The default true makes a missing key fail too, so each switch must have stored
            // false.
            assertFalse(k, SpUtils.getBoolean(editor, k, true));
        }
        // Destroying and reopening the editor checks that the three flags are read back from
        // storage and that the music stays off.
        controller.pause().stop().destroy();
        openFromMain(R.id.btn_at);
        assertFalse(editor.bgMusicOn || editor.clickSoundOn || editor.movePartOn || editor.bgMusic.isPlaying());
    }

    @Test
    public void musicPlaysWhileShown() {
        openFromMain(R.id.btn_at);
        assertTrue(editor.bgMusic.isPlaying());
        // pause alone must stop the background music.
        controller.pause();
        assertFalse(editor.bgMusic.isPlaying());
    }

    @Test
    public void albumImageBecomesBackground() {
        openFromMain(R.id.btn_at);
        RecycleAdapter a = ((ImageViewFragment) editor.pageAdapter.getItem(0)).getAdapter();
        editor.onItemClick(a, null, 0, 0);
        ShadowActivity.IntentForResult r = shadowOf(editor).getNextStartedActivityForResult();
        // Item 0 of the first page opens the image selector with request code 11.
        assertEquals(11, r.requestCode);
        assertEquals(ISListActivity.class.getName(), r.intent.getComponent().getClassName());
        // A 50 x 50 image is scaled to the whole square canvas, so a pixel far outside its own
        // size, such as (5, 700), still comes out red.
        Bitmap red = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        String path = editor.getCacheDir() + "/red.png";
        CommonUtils.saveBitmap(red, path);
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        shadowOf(editor).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", list));
        assertEquals(Color.RED, editor.faceView.getBitmap().getPixel(5, 700));
        // The chosen image is added to the page as its fourth item, with a path under the
        // background folder.
        assertEquals(4, a.getItemCount());
        assertTrue(a.getItem(3).getLog().startsWith(CommonUtils.getBgDir(editor)));
    }
}
