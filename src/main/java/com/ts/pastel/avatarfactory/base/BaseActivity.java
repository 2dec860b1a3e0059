package com.ts.pastel.avatarfactory.base;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.avatar.base.main.permission.PermissionHelper;
import lib.app.avatar.core.util.AppUtils;

/**
 * Base of the app's screens: click sounds, the app's folders, opening screens and handing
 * permission results to PermissionHelper.
 */
public class BaseActivity extends AppCompatActivity {
    public SoundPool soundPool;
    public String imageDir;
    /** Ends with a separator; MengActivity1 writes saveDir + "image.jpg". */
    public String saveDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At most four click sounds play at once. A further one makes the pool stop the
        // lowest-priority stream.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        String appDir = AppUtils.getAppDir(getApplicationContext());
        // Unlike saveDir, imageDir has no trailing separator.
        imageDir = appDir + "/image";
        saveDir = appDir + "/share/";
    }

    /** Finds the view and, when click is true, makes this activity its click listener. */
    public View bindClick(int id, boolean click) {
        View view = findViewById(id);
        // When click is true, the subclass must implement View.OnClickListener and the id must be
        // in the layout.
        if (click) view.setOnClickListener((View.OnClickListener) this);
        return view;
    }

    public void playSound(Boolean on, int soundId) {
        // on is unboxed, so a null Boolean throws. The sound plays at full volume on both sides,
        // priority 0, with no loop and at normal rate.
        if (on) soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    public static void launch(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** Opens cls with the extras given as key, value, key, value... */
    public static void openActivityWithExtras(Context context, Class<?> cls, String[] keyValuePairs) {
        Intent intent = new Intent(context, cls);
        // A trailing key with no value is dropped.
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            intent.putExtra(keyValuePairs[i], keyValuePairs[i + 1]);
        }
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result also goes to PermissionHelper, whatever the request code.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
