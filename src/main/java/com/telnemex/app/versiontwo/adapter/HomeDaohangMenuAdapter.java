/*
 * Lists navigation entries as rows with an image loaded by Glide, a title and a subtitle, and
 * passes a tapped entry plus the HomeTabBean list from its getAll to the registered listener.
 * setItems copies the given entries into the adapter's own list and triggers a full redraw.
 * onBindViewHolder then fills each recycled row from that copy by position.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.versiontwo.bean.HomeTabBean;
import com.telnemex.app.versiontwo.bean.LocatStoreTopDateBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeDaohangMenuAdapter extends RecyclerView.Adapter<HomeDaohangMenuAdapter.MenuViewHolder> {
    /**
     * This is an adapter-owned copy, so adding to or removing from the list passed to setItems
     * afterwards does not change what is shown.
     */
    private List<LocatStoreTopDateBean.DataListBean.DaohangListBean> items = new ArrayList<>();

    public HomeDaohangMenuAdapter(Context context) {
        this.context = context;
    }

    public interface OnMenuClickListener {
        void onMenuClick(LocatStoreTopDateBean.DataListBean.DaohangListBean item, List<HomeTabBean> allList);
    }

    private Context context;
    /**
     * The row click handler calls this directly, so setListener has to run before rows are tapped.
     */
    private OnMenuClickListener listener;

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LocatStoreTopDateBean.DataListBean.DaohangListBean> items) {
        // The identity check avoids clearing the list when it is the same object as the source,
        // which would leave it empty after addAll. A null argument makes addAll throw.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself. The parent
        // only provides layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_locate_top_menu_adapter, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {

        holder.titleView.setText(items.get(position).getTitle());
        holder.subtitleView.setText(items.get(position).getSubtitle());
        Glide.with(context).load(items.get(position).getImg()).into(holder.iconView);

        // Recycled rows get a fresh click listener on every bind, which captures the position
        // bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(items.get(position), items.get(position).getAll());
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;

        public MenuViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
        }
    }
}
