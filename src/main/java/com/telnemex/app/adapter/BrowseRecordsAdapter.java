/*
 * Shows browse-history records as RecyclerView rows, each with a cover image, name, street,
 * address, distance, time and a row of category tags. setItems copies records into the adapter's
 * own list and redraws every row. The editMode flag decides whether each row shows its checkbox.
 * Row clicks go to the listener with the row position and the record id.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.BrowseRecordsBean;
import com.telnemex.app.view.FlowViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BrowseRecordsAdapter extends RecyclerView.Adapter<BrowseRecordsAdapter.ItemViewHolder> {

    public Context context;
    /**
     * Owned by the adapter; created empty and refilled in place by setItems, so it is never
     * replaced by the caller's list.
     */
    public List<BrowseRecordsBean.DataListBean> items;
    public OnItemClickListener2 listener;
    /**
     * Read only in onBindViewHolder, so it affects only rows bound after it changes.
     */
    public boolean editMode;


    public BrowseRecordsAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Does not notify the adapter; rows already on screen keep their checkbox state until they are
     * bound again, for example after setItems.
     */
    public void setEditMode(boolean editMode){
        this.editMode = editMode;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse_records_local,parent,false);
        return new ItemViewHolder(view);
    }

    /**
     * Recycled holders keep old state, so every view is set here, including both branches of the
     * visibility and check-icon choices.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        //控制复选框是否显示
        if (editMode) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        //控制复选框是否选中
        if (items.get(position).isCheck()) {
            holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_checked));
        } else {
            holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_circle));
        }

        // The position is captured when the row is bound and passed with the record id to the
        // listener set by setOnItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,items.get(position).getId());
            }
        });

        com.bumptech.glide.Glide.with(context).load(items.get(position).getImg()).into(holder.coverImage);
        holder.nameText.setText(items.get(position).getName());
        holder.streetText.setText(items.get(position).getStreet_name());
        holder.addressText.setText(items.get(position).getAddress());
        // Prefixes the distance value as given, e.g. a getJuli of "1.2km" shows as "距您1.2km".
        holder.distanceText.setText("距您"+items.get(position).getJuli());
        holder.timeText.setText(items.get(position).getAddtime());

        //动态添加标签
        List<String> category = items.get(position).getCate();
        holder.tagLayout.removeAllViews(); // 移除之前的视图
        // Inflates one tag view per category string into the flow layout. Without the
        // removeAllViews above, a recycled row would keep the tags of its previous record and add
        // the new ones after them.
        for (int i = 0; i < category.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, holder.tagLayout, false);
            tv.setText(category.get(i));
            holder.tagLayout.addView(tv);
        }

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row so binding does no repeated findViewById
     * calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public ImageView checkIcon;
        public ImageView coverImage;
        public TextView nameText;
        public TextView streetText;
        public TextView addressText;
        public TextView distanceText;
        public TextView timeText;
        public FlowViewGroup tagLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            checkIcon = itemView.findViewById(R.id.checkIcon);
            coverImage = itemView.findViewById(R.id.coverImage);
            nameText = itemView.findViewById(R.id.nameText);
            streetText = itemView.findViewById(R.id.streetText);
            addressText = itemView.findViewById(R.id.addressText);
            distanceText = itemView.findViewById(R.id.distanceText);
            timeText = itemView.findViewById(R.id.timeText);
            tagLayout = itemView.findViewById(R.id.tagLayout);

        }
    }

    /**
     * index is the adapter position of the clicked row; id is that record's getId value.
     */
    public interface OnItemClickListener2{
        void onItemClick(int index,int id);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.listener = listener;
    }

    /**
     * Clearing first and then adding copies the records into the adapter's list. The identity
     * check matters because, if the caller passes this adapter's own list, clear() would empty it
     * before addAll could copy it. Every call then redraws all rows.
     */
    public void setItems(List<BrowseRecordsBean.DataListBean> items){
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // 通知数据集已更改
        notifyDataSetChanged();
    }
}
