/*
 * Each colour-group icon carries its index under tag_color_index and its position list as the
 * plain tag. A click copies that list to colorTips, returns the previously selected icon to its
 * normal image, records the new index and switches the clicked icon to its pressed image.
 */
package app.avatar.base.main.ui.support;

import android.view.View;
import android.widget.ImageView;

import app.avatar.base.main.bean.TabLayer;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import java.util.List;

import lib.common.media.image.file.util.ImageFileUtils;

// Selects a colour group: its tips become the positions to recolour, its icon shows pressed.
public class ColorTabClickListener implements View.OnClickListener {
    public MengActivity1 activity;
    public List<TabLayer.ColorConfig> configs;

    public ColorTabClickListener(MengActivity1 activity, List<TabLayer.ColorConfig> configs) {
        this.activity = activity;
        this.configs = configs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        int index = (Integer) v.getTag(R.id.tag_color_index);
        activity.colorTips = (List<Integer>) v.getTag();
        // This uses the old colorIndex, so it must come before colorIndex is updated.
        activity.colorIcons[activity.colorIndex].setImageBitmap(
                ImageFileUtils.loadAssetBitmap(activity, configs.get(activity.colorIndex).getIcon()));
        activity.colorIndex = index;
        ((ImageView) v).setImageBitmap(
                ImageFileUtils.loadAssetBitmap(activity, configs.get(index).getIcon().replace(".png", "_p.png")));
    }
}
