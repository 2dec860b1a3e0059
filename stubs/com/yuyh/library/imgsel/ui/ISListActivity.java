// Stands in for com.yuyh.library.imgsel.ui.ISListActivity of the image picker library (imgsel):
// a grid of the device's images; a tap returns its path (centre-cropped to cropSize when needCrop,
// written to the cache dir) as RESULT_OK with an ArrayList<String> under "result". One image a pick;
// no camera entry.
package com.yuyh.library.imgsel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ISListActivity extends Activity implements AdapterView.OnItemClickListener {
    public ISListConfig config;
    public ArrayList<String> paths = new ArrayList<>();
    public GridView grid;

    public static void startForResult(Activity activity, ISListConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ISListActivity.class).putExtra("config", config), requestCode);
    }

    public static void startForResult(Fragment fragment, ISListConfig config, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ISListActivity.class).putExtra("config", config), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        getWindow().setStatusBarColor(config.statusBarColor);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setBackgroundColor(config.titleBgColor);
        title.setTextSize(20);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        TextView all = new TextView(this);
        all.setText(config.allImagesText);
        all.setPadding(24, 8, 24, 8);
        root.addView(all);
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setOnItemClickListener(this);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String perm = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkPermission(perm, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            requestPermissions(new String[]{perm}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        load();
    }

    public void load() {
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                paths.add(c.getString(0));
            }
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                ImageView image = view == null ? new ImageView(getContext()) : (ImageView) view;
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(decode(getItem(position), size));
                return image;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> result = new ArrayList<>();
        try {
            result.add(config.needCrop ? crop(paths.get(position)) : paths.get(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }

    // Decodes with the largest power-of-two sample that keeps both sides at least req pixels.
    public static Bitmap decode(String path, int req) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= req && o.outHeight / (o.inSampleSize * 2) >= req) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }

    public String crop(String path) throws IOException {
        int w = config.outputX, h = config.outputY;
        Bitmap src = decode(path, Math.max(w, h));
        float s = Math.min(src.getWidth() / (float) w, src.getHeight() / (float) h);
        int cw = (int) (w * s), ch = (int) (h * s);
        int l = (src.getWidth() - cw) / 2, t = (src.getHeight() - ch) / 2;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, new Rect(l, t, l + cw, t + ch), new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(getCacheDir(), "crop" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file.getPath();
    }
}
