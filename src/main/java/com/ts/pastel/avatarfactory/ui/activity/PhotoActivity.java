/*
 * Shows the saved images in the app folder's "myFace" subfolder as a grid and acts on one selected
 * image. Tapping an item stores its position, decodes a preview bitmap and shows a single reusable
 * PreviewDialog whose buttons come back to onClick. From there the user can set the bitmap as
 * wallpaper, delete the file after confirmation, share it, or open it in MengActivity1 for
 * editing. selectedPosition and previewBitmap are the state these actions share, and onDestroy
 * releases the sound pool and recycles the bitmap.
 */
package com.ts.pastel.avatarfactory.ui.activity;

import app.avatar.base.main.event.ClickSoundEvent;
import lib.app.avatar.core.ui.action.DeletePhotoClickListener;
import app.avatar.base.main.ui.dialog.ConfirmDialog;
import app.avatar.base.main.ui.dialog.PreviewDialog;
import app.avatar.base.main.util.CommonUtils;
import lib.app.avatar.core.ui.dialog.WallpaperDialog;
import lib.app.avatar.core.util.AppUtils;
import lib.common.media.image.file.util.ImageFileUtils;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.base.BaseActivity;
import com.ts.pastel.avatarfactory.ui.adapter.PhotoAdapter;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 列表视图
     */
    public GridView gridView;
    /**
     * -1 means nothing is selected; it becomes 0 when the grid is filled and then follows each
     * tap.
     */
    public int selectedPosition = -1;
    public PhotoAdapter adapter;
    public PreviewDialog previewDialog;
    /**
     * Holds the most recently decoded preview; the wallpaper action uses it, and onDestroy
     * recycles it.
     */
    public Bitmap previewBitmap;
    /**
     * 按钮音效的开关
     */
    public Boolean clickSoundEnabled = false;

    /**
     * 按钮音效ID
     */
    public int soundId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
         soundId = soundPool.load(this, R.raw.btn_click, 1);
        SharedPreferences sp = getSharedPreferences("ANDROID_UTIL_CODE",MODE_PRIVATE);
        // Defaults to true when "clickIsSong" was never saved, matching MainActivity.
        clickSoundEnabled = sp.getBoolean("clickIsSong",true);
        setContentView(R.layout.activity_photo);
        bindClick(R.id.btn_back,true);

        gridView = findViewById(R.id.gridView);
        TextView textView = findViewById(R.id.tv_hint);

        String cacheRoot = AppUtils.getAppDir(getApplicationContext());
        String myFacePath = cacheRoot + "/myFace";
        // Example: if the app dir is "/data/app" the folder read is "/data/app/myFace", and each
        // returned path is one grid item.
        String[] imageFiles = ImageFileUtils.listFiles(myFacePath);
        // With no files the grid is hidden, the hint stays visible and adapter stays null.
        if (imageFiles.length > 0) {
            textView.setVisibility(View.GONE);
            adapter = new PhotoAdapter(this, imageFiles);
            gridView.setAdapter(adapter);
            gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            gridView.setOnItemClickListener(this);
            if (this.adapter.getCount() > -1) {
                // Selects the first image in advance, so the action buttons have a target before
                // any tap.
                this.selectedPosition = 0;
            }


        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        playSound(clickSoundEnabled, soundId);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Only the left button sets the wallpaper from previewBitmap; an IOException or
            // NullPointerException is printed, and no toast is shown.
            case R.id.btn_wallpaperPhoto:
                WallpaperDialog dialog = new WallpaperDialog(PhotoActivity.this,R.style.txtdialog);
                dialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(clickSoundEnabled, soundId);
                        if (v.getId() == R.id.btn_dialogLeft) {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(PhotoActivity.this);
                            try {
                                wallpaperManager.setBitmap(previewBitmap);
                                Toast.makeText(PhotoActivity.this,getResources().getString(R.string.wallpaper_set_success),Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (NullPointerException exception) {
                                exception.printStackTrace();
                            }

                        }

                    }
                };
                dialog.show();
                break;

            case R.id.btn_delPhoto:

                // Resolves the selected grid item to a file and opens the confirm dialog only if
                // that file exists; otherwise only a toast is shown.
                File previewBitmapFile = new File((String) adapter.getItem(this.selectedPosition));

                if (previewBitmapFile.exists()){

                    String path = (String) adapter.getItem(this.selectedPosition);

                    ConfirmDialog confirmDialog = new ConfirmDialog(PhotoActivity.this);
                    // 对话框样式
                    confirmDialog.styleId = 2131624022;
                    // The listener receives the path itself, so the deletion is carried out there.
                    confirmDialog.clickListener = new DeletePhotoClickListener(PhotoActivity.this, path);
                    confirmDialog.show();
                }else {
                    Toast.makeText(PhotoActivity.this,"file not exist or not select",Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.btn_shareImg:
                CommonUtils.shareImage((String) adapter.getItem(this.selectedPosition), this);

                break;
            case R.id.btn_modify:
                // Sends the path under "Key" (capital K, unlike MainActivity's "key") together
                // with fromPhoto=true, then finishes so Back does not return to this list.
                if (selectedPosition > -1) {
                    Intent intent = new Intent(this, MengActivity1.class);
                    intent.putExtra("fromPhoto", true);

                    intent.putExtra("Key", (String) adapter.getItem(this.selectedPosition));
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Releases the sound pool and recycles the preview bitmap after the superclass teardown.
        soundPool.release();
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
        System.gc();

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        playSound(clickSoundEnabled, soundId);
        selectedPosition = position;
        showPreview(position);
        // Passes the item's check view so the adapter can mark the newly selected cell.
        adapter.setSelect(position, view.findViewById(R.id.img_photoCheck));
    }

    /**
     * Decodes the image at position with the size argument 600. The dialog is built once with this
     * activity as its click listener, so its buttons reach onClick; later calls only swap in the
     * new bitmap before showing it again.
     */
    public final void showPreview(int position) {
        previewBitmap = ImageFileUtils.decodeBitmap((String) adapter.getItem(position), 600);

        if (this.previewDialog == null) {
            this.previewDialog = new PreviewDialog(this, previewBitmap);
            this.previewDialog.clickListener = this;
        } else {
            previewDialog.setBitmap(previewBitmap);
        }

        previewDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickSoundEvent soundSetting) {
        clickSoundEnabled = soundSetting.enabled;
    }

}
