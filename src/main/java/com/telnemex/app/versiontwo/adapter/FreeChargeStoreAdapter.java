/*
 * Binds store entries to RecyclerView rows. Each row holds a rounded image, name, category and
 * street line, juli text, a wrapping group of tag labels, and a nested non-scrolling list built
 * from the entry's hd items. setDataList copies entries into the adapter-owned list and redraws. A
 * tap on the row or on any nested item goes to the same outer callback with the outer position and
 * entry. Each bind rebuilds the tag views and the nested adapter from scratch for that row.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.FreeChargeStoreBean;
import com.telnemex.app.view.FlowViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStoreAdapter extends RecyclerView.Adapter<FreeChargeStoreAdapter.FreeChargeStoreViewHolder> {

    /**
     * Adapter-owned list that setDataList fills by copying, keeping this reference fixed.
     */
    public List<FreeChargeStoreBean.DataListBean.ListListBean> dataList = new ArrayList<>();
    public Context context;
    public FreeChargeStoreClickListener listener;

    public FreeChargeStoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public FreeChargeStoreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_charge_store_adapter, parent, false);
        return new FreeChargeStoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FreeChargeStoreViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.image_load_error);
        RequestOptions roundedCornersOption = RequestOptions.bitmapTransform(new RoundedCorners(10));// 设置圆角大小
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(roundedCornersOption)
                .apply(requestOptions)
                .into(holder.image);
        holder.name.setText(dataList.get(position).getBname());
        // Category and street name are joined with a space into one line.
        holder.category.setText(dataList.get(position).getCate()+" "+dataList.get(position).getStreet_name());
        holder.distance.setText(dataList.get(position).getJuli());
        List<String> biaoqian = dataList.get(position).getBiaoqian();
        // Holders are reused, so the previous row's tag views must be removed before adding this
        // row's tags; otherwise tags would pile up across rows.
        holder.tagLayout.removeAllViews();
        // With no tags the group is hidden entirely. Otherwise one label view is added per tag
        // string, in list order.
        if (biaoqian.size() > 0) {
            holder.tagLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < biaoqian.size(); i++) {
                // Inflated with attachToRoot false so it picks up the group's layout params, then
                // added explicitly on the next lines.
                TextView textView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_free_charge_store_adapter_label, holder.tagLayout, false);
                textView.setText(biaoqian.get(i));
                holder.tagLayout.addView(textView);
            }
        }else {
            holder.tagLayout.setVisibility(View.GONE);
        }
        List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> hdList = dataList.get(position).getHd();
        // Vertical scrolling is turned off for the nested list, so it lays out all its items and
        // the outer list does the scrolling.
        holder.itemList.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh inner adapter is created on every bind and given this entry's hd list, so
        // nothing from a previous row carries over.
        FreeChargeStoreAdapterItemAdapter adapterItemAdapter = new FreeChargeStoreAdapterItemAdapter(context);
        holder.itemList.setAdapter(adapterItemAdapter);
        adapterItemAdapter.setItems(hdList);
        holder.itemList.setFocusable(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, dataList.get(position));
            }
        });
        // Taps inside the nested list report the outer row's position and entry, just as a tap on
        // the row itself does.
        adapterItemAdapter.setListener(new FreeChargeStoreAdapterItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                listener.onItemClick(position, dataList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FreeChargeStoreViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView name;
        public TextView category;
        public TextView distance;
        public FlowViewGroup tagLayout;
        public RecyclerView itemList;

        public FreeChargeStoreViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardView);
            image = itemView.findViewById(R.id.store_img);
            name = itemView.findViewById(R.id.store_name);
            category = itemView.findViewById(R.id.store_type);
            distance = itemView.findViewById(R.id.store_distance);
            tagLayout = itemView.findViewById(R.id.flowViewGroup);
            itemList = itemView.findViewById(R.id.group_recyclerView);
        }
    }

    public interface FreeChargeStoreClickListener {
        void onItemClick(int position, FreeChargeStoreBean.DataListBean.ListListBean dataBean);
    }

    public void setListener(FreeChargeStoreClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<FreeChargeStoreBean.DataListBean.ListListBean> dataList) {
        // The guard keeps a call with the adapter's own list from clearing it before copying. The
        // redraw runs in both cases.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
