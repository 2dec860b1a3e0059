/*
 * Base for the editor tests. It runs under Robolectric with native graphics so bitmaps hold real
 * pixels, starts the editor from the Intent the main screen sends, and drives the paused main
 * looper by hand. open waits until the view pager has an adapter and the static selectedItems list
 * is filled; idleUntil does that waiting, and closeEditor tears down the current controller after
 * each test.
 */
package com.ts.pastel.avatarfactory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ts.pastel.avatarfactory.ui.activity.MainActivity;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the editor as the app does, from the main screen, and waits for its tabs and avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorTestBase {
    /**
     * Set by open; a subclass may replace both when it recreates the editor, and closeEditor then
     * tears down the replacement.
     */
    protected ActivityController<MengActivity1> controller;
    protected MengActivity1 editor;

    @Before
    public void hostMedia() {
        // Every media data source reports a 600000 ms duration, so a MediaPlayer created by a
        // screen has media info under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** Clicks a button of MainActivity (btn_at or btn_random) and opens the editor it starts. */
    protected MengActivity1 openFromMain(int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    protected MengActivity1 open(Intent intent) {
        // setup runs create, start, postCreate, resume and visible in order.
        controller = Robolectric.buildActivity(MengActivity1.class, intent).setup();
        editor = controller.get();
        idleUntil(() -> editor.viewPager.getAdapter() != null && !MengActivity1.selectedItems.isEmpty());
        return editor;
    }

    /**
     * Advances looper time 50 ms per turn and sleeps 10 ms of real time so background threads can
     * post results; fails after 10 s of wall clock, then idles 1000 ms more for follow-up work.
     */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle(1000);
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @After
    public void closeEditor() {
        // Null when the test never opened the editor.
        if (controller != null) controller.pause().stop().destroy();
    }
}
