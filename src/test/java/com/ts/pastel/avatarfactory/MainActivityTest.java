/*
 * Robolectric tests of the main screen on SDK 35. start launches SplashLogo and then MainActivity
 * with the exact Intent the splash started, so extras the splash adds are present. The tests cover
 * the privacy dialog on first start and after agreement, refusing it from the menu, share and rate
 * intents, the toast when no store app resolves, the exit dialog and turning the click sound off
 * through EventBus.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;
import com.ts.pastel.avatarfactory.ui.activity.SplashLogo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.avatar.base.main.event.ClickSoundEvent;
import lib.app.avatar.core.ui.dialog.protocol.ProtocolDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    /** Starts the app as the launcher does: SplashLogo, then the screen it opens, which gets the focus. */
    static MainActivity start() {
        // setup runs the splash through resume so it starts its next screen before the Intent is
        // read.
        SplashLogo splash = Robolectric.buildActivity(SplashLogo.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
    }

    static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return dialog;
    }

    static Dialog clickButton(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyDialogFirstStartOnlyUntilAgreed() {
        MainActivity a = start();
        // One second of looper time lets a delayed dialog show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ProtocolDialog && d.isShowing());
        // The left button agrees: the dialog closes, protocol 1 is stored in shared preferences
        // and a permission is requested.
        click(d, R.id.btn_dialogLeft);
        assertFalse(d.isShowing());
        assertEquals(1, a.getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE).getInt("protocol", 0));
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        // A second start after agreement adds no shown dialog, so the stored flag is read.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void menuReopensPrivacyAndRefusingFinishes() {
        MainActivity a = start();
        // The menu item reopens the dialog, and its right button refuses and finishes the screen.
        shadowOf(a).clickMenuItem(R.id.action_pp);
        click(ShadowDialog.getLatestDialog(), R.id.btn_dialogRight);
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareSendsStoreLink() {
        MainActivity a = start();
        AlertDialog d = (AlertDialog) clickButton(a, R.id.btn_share);
        // Item 0 starts an intent that carries the ACTION_SEND intent in EXTRA_INTENT; its text
        // ends with the app's own id.
        d.getListView().performItemClick(null, 0, 0);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + a.getPackageName()));
    }

    @Test
    public void rateOpensStorePage() {
        MainActivity a = start();
        // The left button of the intro dialog starts a market details URI for the package.
        click(clickButton(a, R.id.btn_intro), R.id.btn_dialogLeft);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsWithoutStoreToasts() {
        MainActivity a = start();
        // With checkActivities on, starting an unresolved activity throws
        // ActivityNotFoundException, and the screen is expected to catch it and show this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.btn_more).performClick();
        assertEquals("No Play Store.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishes() {
        MainActivity a = start();
        // The right button keeps the screen open; the left one finishes it.
        click(clickButton(a, R.id.btn_credits), R.id.btn_dialogRight);
        assertFalse(a.isFinishing());
        click(clickButton(a, R.id.btn_credits), R.id.btn_dialogLeft);
        assertTrue(a.isFinishing());
    }

    @Test
    public void clickSoundSwitchReachesScreen() {
        MainActivity a = start();
        View b = a.findViewById(R.id.btn_photo);
        b.performClick();
        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.btn_click));
        // clearPlayed resets the record, so the second check only sees clicks after the event that
        // turns the sound off.
        shadowOf(a.soundPool).clearPlayed();
        EventBus.getDefault().post(new ClickSoundEvent(false));
        b.performClick();
        assertFalse(shadowOf(a.soundPool).wasResourcePlayed(R.raw.btn_click));
    }
}
