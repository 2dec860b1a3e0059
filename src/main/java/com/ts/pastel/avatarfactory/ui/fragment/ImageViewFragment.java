package com.ts.pastel.avatarfactory.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ts.pastel.avatarfactory.gson.DataNode;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;
import com.ts.pastel.avatarfactory.ui.adapter.RecycleAdapter;

import java.util.ArrayList;
import java.util.List;

// One page of the editor: the grid of a tab's items. The adapter lives as long as the fragment,
// so the activity can select in it while the page has no view.
public class ImageViewFragment extends Fragment {
    public RecycleAdapter adapter;
    public List<String> unlocked;

    /**
     * State is held in fields, not arguments, so only instances made here have an adapter.
     */
    public static ImageViewFragment newInstance(MengActivity1 activity, int tabPos, ArrayList<DataNode> nodes, List<String> unlocked) {
        ImageViewFragment fragment = new ImageViewFragment();
        fragment.adapter = new RecycleAdapter(activity, RecycleAdapter.ItemType.ITEM_TYPE_IMAGE, 1, tabPos, nodes);
        // Every tap in the grid goes to the activity.
        fragment.adapter.setOnItemClick(activity);
        fragment.unlocked = unlocked;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = new RecyclerView(inflater.getContext());
        // Four columns, so each cell is a quarter of the page wide.
        view.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        // The same adapter goes on each new view, so the selection survives the view being
        // rebuilt.
        view.setAdapter(adapter);
        return view;
    }

    public RecycleAdapter getAdapter() {
        return adapter;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    // Unlocks the items whose log is in the unlocked list (the pager's), then shows them.
    public void refreshUnlock() {
        for (DataNode node : adapter.nodes) {
            // This only unlocks: an item whose log later leaves the list stays unlocked.
            if (unlocked.contains(node.getLog())) {
                node.setLock(false);
            }
        }
        refresh();
    }
}
