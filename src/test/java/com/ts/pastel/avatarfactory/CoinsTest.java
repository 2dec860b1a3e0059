/*
 * Robolectric tests of the coin economy in the editor: the free coin dialog and its cooldown, the
 * reward video, paying coins to unlock a hair item, and the lottery prize. Coins live in the
 * "coin" int preference and are shown in coinText. The tests set that preference directly to
 * arrange a balance.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.ads.core.AdHelper;
import app.avatar.base.main.ui.dialog.PreviewDialog;
import app.avatar.base.main.util.SpUtils;

import com.ts.pastel.avatarfactory.bean.UnLock1DataSupport;
import com.ts.pastel.avatarfactory.ui.activity.LotteryActivity;
import com.ts.pastel.avatarfactory.ui.adapter.RecycleAdapter;
import com.ts.pastel.avatarfactory.ui.fragment.ImageViewFragment;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class CoinsTest extends EditorTestBase {
    static final int HAIR = 0xFFF0C83C; // h2's colour, above h1 at (360, 80)

    /**
     * The stored balance, or 0 when nothing has been saved.
     */
    int coin() {
        return SpUtils.getInt(editor, "coin", 0);
    }

    RecycleAdapter hair() {
        return ((ImageViewFragment) editor.pageAdapter.getItem(2)).getAdapter();
    }

    Dialog coinDialog(int button) {
        editor.findViewById(R.id.coinBut).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        // Starting from zero, each grant is five coins; waiting for both the stored value and the
        // label lets any delayed update finish.
        idleUntil(() -> coin() == 5 && "5".equals(editor.coinText.getText().toString()));
        return d;
    }

    @Test
    public void okAddsFiveCoinsAndStartsCooldown() {
        openFromMain(R.id.btn_at);
        Dialog d = coinDialog(R.id.ok_btn);
        assertEquals("5", editor.coinText.getText().toString());
        assertFalse(d.isShowing());
        editor.findViewById(R.id.coinBut).performClick();
        // The second tap opens no new dialog, so the latest one is still d: the cooldown blocks
        // another grant.
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoAddsReward() {
        openFromMain(R.id.btn_at);
        AdHelper.setRewardReady(true);
        assertFalse(coinDialog(R.id.video_btn).isShowing());
    }

    @Test
    public void unlockNeedsCoinsThenPaysAppliesAndPersists() {
        openFromMain(R.id.btn_at);
        editor.findViewById(3002).performClick();
        int before = editor.faceView.getBitmap().getPixel(360, 80);
        SpUtils.putInt(editor, "coin", 9);
        editor.onItemClick(hair(), null, 1, 0);
        // With 9 coins the unlock is refused with the no_video toast, nothing is spent and the
        // item stays locked.
        assertEquals(editor.getString(R.string.no_video), ShadowToast.getTextOfLatestToast());
        assertEquals(9, coin());
        assertTrue(hair().getItem(1).isLock());
        SpUtils.putInt(editor, "coin", 12);
        editor.onItemClick(hair(), null, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // 12 - 2 = 10, the price of this item.
        assertEquals(2, coin());
        Dialog p = ShadowDialog.getLatestDialog();
        assertTrue(p instanceof PreviewDialog);
        // While the preview is open the canvas still shows the old hair; the new one is drawn only
        // after the preview is dismissed.
        assertEquals(before, editor.faceView.getBitmap().getPixel(360, 80));
        p.dismiss();
        idle(100);
        assertEquals(HAIR, editor.faceView.getBitmap().getPixel(360, 80));
        ArrayList<String> names = new ArrayList<>();
        for (UnLock1DataSupport u : LitePal.order("unLockTime desc").find(UnLock1DataSupport.class)) names.add(u.getName());
        // Unlocking one item records both of its layer files.
        assertTrue(names.containsAll(Arrays.asList("hair/h2.png", "hairb/h2.png")));
        controller.pause().stop().destroy();
        openFromMain(R.id.btn_at);
        // Reopening reads the unlock back, so the item stays open.
        assertFalse(hair().getItem(1).isLock());
    }

    @Test
    public void lotteryAddsPrizeToShownTotal() {
        openFromMain(R.id.btn_at);
        SpUtils.putInt(editor, "coin", 20);
        editor.findViewById(R.id.topic_add).performClick();
        Intent i = shadowOf(editor).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), i.getComponent().getClassName());
        LotteryActivity l = Robolectric.buildActivity(LotteryActivity.class, i).setup().get();
        l.findViewById(R.id.btn_draw).performClick();
        idle(100);
        int c = coin();
        // The prize is between 1 and 10 coins, added to the 20 already held, and the label must
        // match the stored total.
        assertTrue(c > 20 && c <= 30);
        assertEquals("" + c, editor.coinText.getText().toString());
    }
}
