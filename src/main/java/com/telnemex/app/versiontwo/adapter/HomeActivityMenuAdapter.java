/*
 * Shows module entries as rows of an image, a title and a subtitle, and hands a tapped row's
 * entry, together with the HomeTabBean list that entry returns from getAll, to the registered
 * listener. Data arrives through setItems, which copies it into the adapter's own list and redraws
 * every row. onBindViewHolder fills each recycled row from that copy by position. When attached,
 * the adapter reads the span count from the RecyclerView's grid layout manager.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.versiontwo.bean.HomeTabBean;
import com.telnemex.app.versiontwo.bean.LocatStoreTopDateBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeActivityMenuAdapter extends RecyclerView.Adapter<HomeActivityMenuAdapter.MenuViewHolder> {
    /**
     * The adapter owns this list because setItems copies elements into it. Adding to or removing
     * from the caller's list afterwards changes nothing shown until setItems runs again.
     */
    private List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> items = new ArrayList<>();
    public interface OnMenuClickListener {
        void onMenuClick(LocatStoreTopDateBean.DataListBean.MokuaiListBean item, List<HomeTabBean> allList);
    }
    private Context context;
    /**
     * Must be set through setListener before a row can be tapped, because the click handler calls
     * it without a check.
     */
    private OnMenuClickListener listener;

    public HomeActivityMenuAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }
    /**
     * Holds the span count minus one and is filled in when the adapter is attached, so a grid of 4
     * spans stores 3.
     */
    private int lastSpanIndex;
    public void setItems(List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> items) {
        // The clear is skipped when the adapter is handed its own list, since clearing would empty
        // the source before addAll copied from it. A null argument makes addAll throw.
        if(this.items!=items){
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_locate_activity_menu_adapter, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {

        holder.titleView.setText(items.get(position).getTitle());
        holder.subtitleView.setText(items.get(position).getSubtitle());
        Glide.with(context).load(items.get(position).getImg()).into(holder.iconView);

        // Each bind replaces the click listener on the recycled row, and the handler uses the
        // position captured at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(items.get(position),items.get(position).getAll());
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
    /**
     * Requires a GridLayoutManager on the RecyclerView, because any other manager fails the cast
     * below.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        // 获取GridLayoutManager实例
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // 计算最后一个Span的索引
        lastSpanIndex = gridLayoutManager.getSpanCount() - 1;
    }
}
