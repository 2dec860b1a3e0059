package com.ts.pastel.avatarfactory.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.avatar.base.main.bean.SenceItem;
import app.avatar.base.main.bean.TabLayer;

import com.ts.pastel.avatarfactory.gson.DataNode;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;
import com.ts.pastel.avatarfactory.ui.fragment.ImageViewFragment;

import java.util.ArrayList;
import java.util.List;

// One ImageViewFragment a tab. A page shows the activity's own node list of its tab (tabNodes, found
// by tabIndexes), so random, the style reload and the page share one list; a tab without a default
// part has no such list and loads its own.
public class ViewPageAdapter extends FragmentPagerAdapter {
    public ArrayList<TabLayer> tabs;
    public ArrayList<ImageViewFragment> fragments = new ArrayList<>();
    public ArrayList<String> unlocked = new ArrayList<>();

    public ViewPageAdapter(FragmentManager fm, Context context, MengActivity1 activity, ArrayList<TabLayer> tabs) {
        // Only the current page is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            // tabIndexes maps a tab to the position of its list in tabNodes. -1 means the tab has
            // no default part.
            int k = activity.tabIndexes.indexOf(i);
            ArrayList<DataNode> nodes = k >= 0 ? activity.tabNodes.get(k) : activity.presenter.loadTabNodes(tabs.get(i));
            // All pages share one unlocked list, so anything added to it reaches each fragment.
            fragments.add(ImageViewFragment.newInstance(activity, i, nodes, unlocked));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public TabLayer getLayerData(int position) {
        return tabs.get(position);
    }

    // Every page of this adapter is a grid of items; the colours are in the colour panel, never a page.
    public Boolean getIsColor(int position) {
        return Boolean.FALSE;
    }

    // The unlocked logs (saved unlocks); the items with those logs show unlocked.
    public void setListUnLock(List<String> logs) {
        // Duplicates are kept; the contains checks still work.
        unlocked.addAll(logs);
        refreshUnlock();
    }

    public void addUnLock(String log) {
        unlocked.add(log);
        refreshUnlock();
    }

    public void refreshUnlock() {
        for (ImageViewFragment fragment : fragments) {
            fragment.refreshUnlock();
        }
    }

    // An album background joins the background tab (page 0).
    public void addBgData(String path) {
        DataNode node = new DataNode();
        node.setIcon(path);
        node.setLog(path);
        // Page 0 must be the background tab. When it shows a tabNodes list, the node joins that
        // list too.
        fragments.get(0).getAdapter().nodes.add(node);
        fragments.get(0).refresh();
    }

    // Each page selects the item that is on the avatar for its tab (the last one in a tab of several).
    public void setSelecteds(List<SenceItem> items) {
        for (int i = 0; i < fragments.size(); i++) {
            RecycleAdapter adapter = fragments.get(i).getAdapter();
            // Stays -1 when no item of this tab is on the avatar, which clears the page's
            // selection.
            int select = -1;
            for (int j = 0; j < adapter.getItemCount(); j++) {
                for (SenceItem item : items) {
                    // There is no break, so when several items of one tab are chosen, the last
                    // match wins.
                    if (item.getTabPos() == i && item.getFilename().equals(adapter.getIcon(j))) {
                        select = j;
                    }
                }
            }
            adapter.setSelect(select);
            // Every page is notified, with or without a view, and the adapter keeps the selection
            // for later.
            adapter.notifyDataSetChanged();
        }
    }

    // The style button calls this before it reloads its node lists (the pages' lists) for the new
    // style. A two-style tab with a list of its own reloads it here; once the activity is done, the
    // pages mark their unlocked items and their selection again.
    public void toggleFragments(final MengActivity1 activity) {
        for (int i = 0; i < tabs.size(); i++) {
            // Tabs whose list is in tabNodes are skipped; the activity reloads those itself.
            if (!TextUtils.isEmpty(tabs.get(i).getNextBUrl()) && !activity.tabIndexes.contains(i)) {
                ArrayList<DataNode> nodes = fragments.get(i).getAdapter().nodes;
                // The list is cleared and refilled in place, so the page's adapter keeps the same
                // list object.
                nodes.clear();
                nodes.addAll(activity.presenter.loadTabNodes(tabs.get(i)));
            }
        }
        // Posted, so it runs after the activity has finished its own reload.
        activity.viewPager.post(() -> {
            refreshUnlock();
            setSelecteds(MengActivity1.selectedItems);
        });
    }
}
