package com.ts.pastel.avatarfactory.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.base.main.util.DensityUtils;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.gson.DataNode;

import java.util.ArrayList;

import lib.common.media.image.file.util.ImageFileUtils;

// A grid of DataNodes showing their thumbnails (log): type 1 the items of a tab, type 2 the colour
// swatches. It marks the selected item and the locked ones; taps go to the OnItemClickListener.
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.Holder> {
    public enum ItemType { ITEM_TYPE_IMAGE }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter parent, View view, int pos, long id);
    }

    public Context context;
    public int type, tabPos;
    public ArrayList<DataNode> nodes;
    /**
     * -1 means no selection.
     */
    public int select = -1, preSelect = -1;
    public int childHeight;
    public OnItemClickListener listener;

    /**
     * itemType is not stored. The nodes list is kept as given, so changes the owner makes show
     * after a notify.
     */
    public RecycleAdapter(Context context, ItemType itemType, int type, int tabPos, ArrayList<DataNode> nodes) {
        this.context = context;
        this.type = type;
        this.tabPos = tabPos;
        this.nodes = nodes;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    // Item size in dp. In a vertical grid the cell gives the width, so the height is what is set;
    // the image fits inside.
    public void setChildWidth(int width, int height) {
        // width is not used. Only height is converted; for example, 80 dp at density 2 gives 160
        // px.
        childHeight = DensityUtils.dp2px(context, height);
    }

    // null and -1 clear the selection; the previous one is kept as preSelect.
    public void setSelect(Integer select) {
        preSelect = this.select;
        // Does not notify; the caller redraws select and preSelect.
        this.select = select == null ? -1 : select;
    }

    public int getSelect() { return select; }
    public int getPreSelect() { return preSelect; }
    public DataNode getItem(int pos) { return nodes.get(pos); }
    public int getType() { return type; }
    public int getTabPos() { return tabPos; }
    public String getIcon(int pos) { return nodes.get(pos).getIcon(); }

    // Whether the selected item goes away on a second tap.
    public boolean isEnabledDelete() {
        // The bounds check keeps -1, or a selection past a shrunken list, from throwing.
        return select >= 0 && select < nodes.size() && nodes.get(select).getDeleteAdd();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
        // 0 keeps the layout's own height.
        if (childHeight > 0) {
            holder.image.getLayoutParams().height = childHeight;
        }
        // listener and the position are read at tap time, so the listener must be set before the
        // first tap. The position follows inserts and is -1 during a pending layout. getItemId is
        // -1 because stable ids are off.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(this, v, holder.getAdapterPosition(), holder.getItemId()));
        return holder;
    }

    // A log starting with "/" is a file on disk (an album background), else an asset.
    @Override
    public void onBindViewHolder(Holder holder, int pos) {
        DataNode node = nodes.get(pos);
        String log = node.getLog();
        holder.image.setImageBitmap(log.startsWith("/") ? ImageFileUtils.decodeBitmap(log, 256) : ImageFileUtils.loadAssetBitmap(context, log));
        // Set both ways because holders are reused.
        holder.lock.setVisibility(node.isLock() ? View.VISIBLE : View.GONE);
        // The selection shows through the item view's selected state, such as a state-list
        // background.
        holder.itemView.setSelected(pos == select);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View lock;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            lock = view.findViewById(R.id.grid_lock);
        }
    }
}
