/*
 * Adapter for a grid of image paths that keeps one check mark visible. getView draws each
 * thumbnail and remembers the mark view of the selected row, and setSelect hides that view before
 * showing the new one. The mark is tracked by view rather than by redrawing the grid, so only two
 * views change per selection.
 */
package com.ts.pastel.avatarfactory.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ts.pastel.avatarfactory.R;

import lib.common.media.image.file.util.ImageFileUtils;

/** Grid of the saved images; the check mark sits on the selected one (the first at start). */
public class PhotoAdapter extends BaseAdapter {
    public Context context;
    public String[] paths;
    public int selected = 0;
    public View checkView;

    public PhotoAdapter(Context context, String[] paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the grid offers no recycled view; a recycled row gets its
        // image and mark reset below.
        if (convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        ((ImageView) convertView.findViewById(R.id.img_photo)).setImageBitmap(ImageFileUtils.decodeBitmap(paths[position], 200));
        View check = convertView.findViewById(R.id.img_photoCheck);
        // Setting the visibility both ways matters: a recycled row may still show the mark from
        // its earlier position.
        check.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        if (position == selected) checkView = check;
        return convertView;
    }

    /** Moves the check mark to position, whose mark view is checkView. */
    public void setSelect(int position, View checkView) {
        if (this.checkView != null) this.checkView.setVisibility(View.GONE);
        selected = position;
        this.checkView = checkView;
        checkView.setVisibility(View.VISIBLE);
    }
}
