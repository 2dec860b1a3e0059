/*
 * Runs the app's main menu screen. onCreate binds seven buttons to onClick, prepares image
 * folders, loads the click sound, starts MainStartupTask on a background thread and posts message
 * 100 with a one-second delay; the handler then shows the privacy dialog if it is still needed.
 * onClick plays the click sound and then opens an editor or photo screen, an exit or rate dialog,
 * a share list or a store page. The click-sound flag is read from preferences at startup and later
 * updated by ClickSoundEvent through EventBus, so registration in onCreate must stay paired with
 * the unregister in onDestroy.
 */
package com.ts.pastel.avatarfactory.ui.activity;

import lib.ads.manager.AdManager;
import app.avatar.base.main.event.ClickSoundEvent;
import app.avatar.base.main.permission.PermissionHelper;
import lib.app.avatar.core.ui.action.MainPermissionCallback;
import lib.app.avatar.core.ui.action.MainStartupTask;
import lib.app.avatar.core.ui.action.ShareItemClickListener;
import lib.app.avatar.core.ui.dialog.ExitDialog;
import lib.app.avatar.core.ui.dialog.RateDialog;
import lib.app.avatar.core.ui.dialog.protocol.ProtocolDialog;
import lib.app.avatar.core.util.AppUtils;
import lib.app.avatar.core.util.ContextHolder;
import lib.app.avatar.core.util.PrefUtils;
import lib.common.media.image.file.util.ImageFileUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

public class MainActivity extends BaseActivity implements PermissionHelper.PermissionListener, View.OnClickListener {

    /**
     * 按钮音效的开关
     */
    public Boolean clickSoundEnabled = false;

    /**
     * 按钮音效ID
     */
    public int soundId;
    public SharedPreferences preferences;
    /**
     * Compared with the stored "protocol" int and also used as its default, so a missing key
     * counts the same as 0 and the dialog is shown.
     */
    public static final int zero = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Without this registration onEvent never receives ClickSoundEvent, and the flag keeps its
        // startup value.
        EventBus.getDefault().register(this);

        // 设置At、Random、Photo、Share、Intro、More、Credits按钮的点击
        bindClick(R.id.btn_at,true );
        bindClick(R.id.btn_random, true);
        bindClick(R.id.btn_photo, true);
        bindClick(R.id.btn_share,true);
        bindClick(R.id.btn_intro, true);
        bindClick(R.id.btn_more, true);
        bindClick(R.id.btn_credits, true);

        ImageView img = findViewById(R.id.img);

        // The image is made visible only when the app_chan string resource matches this one
        // channel value; in every other case its layout visibility is left unchanged.
        if ("VIVO".equals(getString(R.string.app_chan))) img.setVisibility(View.VISIBLE);

        SharedPreferences utilPrefs = getSharedPreferences("ANDROID_UTIL_CODE", MODE_PRIVATE);
        // Copies the flag only when it is true, so a false or missing value leaves the PrefUtils
        // copy as it was; this code never resets it.
        if (utilPrefs.getBoolean("CheckServer", false)) {
            PrefUtils.putBoolean(this, "CheckServer", true);
        }

        // The returned id is what playSound receives on every later click, here and in the dialog
        // listeners.
        soundId = soundPool.load(this, R.raw.btn_click, 1);
        AppUtils.getAppDir(getApplicationContext());
        // Prepares two folders, imageDir and the same path with "2" appended, for example
        // ".../img" and ".../img2"; the result of getAppDir on the line above is discarded.
        ImageFileUtils.prepareDir(imageDir,false);
        ImageFileUtils.prepareDir(imageDir+"2",false);


        preferences = getSharedPreferences((String)null,Context.MODE_PRIVATE);

       // Click sound defaults to on when "clickIsSong" was never saved; later changes arrive
       // through ClickSoundEvent.
       clickSoundEnabled = utilPrefs.getBoolean("clickIsSong",true);

        preferences = getSharedPreferences((String)null, MODE_PRIVATE);
        // MainStartupTask holds this activity and runs off the main thread, so the menu is shown
        // without waiting for it.
        Thread thread = new Thread(new MainStartupTask(this));
        thread.start();
        // Whether the dialog shows is decided only when the message arrives; if the window lacks
        // focus at that moment the message is dropped and not posted again.
        Message msg = Message.obtain();
        msg.what = 100;
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Reads the int "protocol" from a separate preferences file and shows ProtocolDialog only
     * while it equals zero, which includes a missing key. Agreeing starts the permission request,
     * and refusing finishes the activity. This method only reads the value, so whether the dialog
     * appears again depends on code elsewhere storing a non-zero value.
     */
    public final void showProtocolDialog() {
        // 隐私弹窗
        final String PREF_KEY = "protocol";
        SharedPreferences sp = getSharedPreferences("HuaweiAdsSdkSharedPreferences", MODE_PRIVATE);
        final int protocolPreference = sp.getInt(PREF_KEY, zero);
        Log.i("TAG", "Key:" + "protocol" + ", Preference value is: " + String.valueOf(protocolPreference));
        if (protocolPreference == zero) {


            Log.i("TAG", "Show protocol dialog.");
            // 当用户第一次打开应用时，应该弹出并显示隐私声明
            ProtocolDialog dialog = new ProtocolDialog(MainActivity.this);

            dialog.callback = new ProtocolDialog.Callback() {
                @Override
                public void onAgree() {
                    // 动态权限申请
                    PermissionHelper.requestPermissions(MainActivity.this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new MainPermissionCallback(MainActivity.this));


                }

                @Override
                public void cancel() {
                    //tips:点击不同意退出按钮，直接关闭应用；
                    finish();
                }
            };

            // Touches outside the dialog cannot dismiss it, so the user has to reach one of the
            // two callbacks.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    /**
     * Created during field initialisation on the main thread, so its messages run there and can
     * show dialogs; returning false lets the Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (MainActivity.this.hasWindowFocus()) {
                if (msg.what == 100) showProtocolDialog();
            }
            return false;
        }
    });


    @Override
    public void onClick(View view) {
        // The sound plays before the switch, so a click on any view routed here plays it, even one
        // without a case.
        playSound(clickSoundEnabled, soundId);
        switch (view.getId()) {
            case R.id.btn_at:
                // Opens MengActivity1 with the pair "key"/"create"; btn_random opens the same
                // screen with "random" instead.
                openActivityWithExtras(MainActivity.this, MengActivity1.class, new String[]{"key", "create"});
                break;

            case R.id.btn_photo:
                launch(MainActivity.this, PhotoActivity.class);
                break;

            case R.id.btn_credits:
                // Only the left dialog button finishes this activity; any other button only plays
                // the sound.
                ExitDialog exitDialog = new ExitDialog(MainActivity.this);
                exitDialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playSound(clickSoundEnabled, soundId);
                        if (view.getId() == R.id.btn_dialogLeft) {
                            MainActivity.this.finish();
                        }
                    }
                };
                exitDialog.show();
                break;

            case R.id.btn_intro:
                RateDialog rateDialog = new RateDialog(MainActivity.this);
                rateDialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playSound(clickSoundEnabled, soundId);
                        if (view.getId() == R.id.btn_dialogLeft) {
                            Context context = MainActivity.this;
                            try {
                                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(context, "No Play Store.", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }
                };
                rateDialog.show();
                break;

            case R.id.btn_share:
                // The share list always has a single entry: R.string.es, or R.string.zh when the
                // device country upper-cased is "CN". ContextHolder.context must already be set,
                // or reading the locale fails.
                String[] dialogItems = new String[]{getString(R.string.es)};
                Locale deviceLocale = ContextHolder.context.getResources().getConfiguration().locale;
                if ("CN".equals(deviceLocale.getCountry().toUpperCase())) {
                    dialogItems = new String[]{getString(R.string.zh)};
                }


                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(null);
                // The chosen entry is handled by ShareItemClickListener; the dialog has no title.
                dialog.setItems(dialogItems, new ShareItemClickListener(this));
                dialog.create().show();
                break;

            case R.id.btn_random:
                openActivityWithExtras(MainActivity.this, MengActivity1.class, new String[]{"key", "random"});
                break;

            case R.id.btn_more:
                // One channel opens a fixed package's details page; every other channel runs a
                // store search by publisher name. Both fall back to the same toast.
                if (getString(R.string.app_chan).equals("HuaWei")) {
                    try {
                        Uri uri = Uri.parse("market://details?id=com.example.avatarapp");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "No Play Store.", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                } else {
                    try {

                        String url = "market://search?q=pub:" + "Example Studio";
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "No Play Store.", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 当设备的配置发生改变时，调用此方法

        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Reopening from the menu still goes through the "protocol" check, so nothing appears once
        // the stored value is non-zero.
        if (item.getItemId() == R.id.action_pp) {
            showProtocolDialog();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no ClickSoundEvent reaches a destroyed activity, then destroys the
        // shared AdManager banner and interstitial if they exist.
        EventBus.getDefault().unregister(this);
        if (AdManager.bannerView!=null) AdManager.bannerView.destroy();
        if (AdManager.interstitialAd!=null) AdManager.interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickSoundEvent soundSetting) {
        // Delivered on the main thread, so the next click reads the new value without extra
        // synchronisation.
        clickSoundEnabled = soundSetting.enabled;
    }
}
