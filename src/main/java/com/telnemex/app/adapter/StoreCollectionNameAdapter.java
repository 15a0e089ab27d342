/*
 * Shows a list of shops in a RecyclerView, each row with an image, name, address and distance
 * text. setDataList only stores the caller's list reference and does not refresh, so the caller
 * must notify the adapter afterwards; getItemCount treats a null list as empty, so the list shows
 * no rows until data is set.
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
import com.telnemex.app.bean.StoreCollectionNameBean;

import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreCollectionNameAdapter extends RecyclerView.Adapter<StoreCollectionNameAdapter.CollectionNameViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so edits the caller makes to this list appear the next time
     * rows are bound.
     */
    private List<StoreCollectionNameBean.DataListBean> dataList;

    public StoreCollectionNameAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CollectionNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_collection_name_adapter, parent,
                false);
        return new CollectionNameViewHolder(view);
    }

    public void setDataList(List<StoreCollectionNameBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionNameViewHolder holder, int position) {
        // Plain load with no error drawable or transform, unlike the other store adapters.
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .into(holder.image);
        holder.nameText.setText(dataList.get(position).getName());
        holder.addressText.setText(dataList.get(position).getAddress());
        holder.distanceText.setText(dataList.get(position).getJuli());

    }

    @Override
    public int getItemCount() {
        // Before setDataList is first called the list is null, and returning 0 keeps
        // onBindViewHolder from being called on it.
        if(dataList==null){
            return 0;
        }
        return dataList.size();
    }

    /**
     * Looks up all six views once per holder; binding sets the image, name, address and distance.
     */
    public class CollectionNameViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;      // 店铺图片
        private TextView nameText;    // 店铺名称
        private TextView addressText;  // 地址
        private TextView distanceText; // 距离
        private TextView actionText;
        private TextView labelText;

        public CollectionNameViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_img);
            nameText = itemView.findViewById(R.id.shop_name);
            labelText = itemView.findViewById(R.id.shop_type);
            addressText = itemView.findViewById(R.id.shop_address);
            distanceText = itemView.findViewById(R.id.shop_distance);
            actionText = itemView.findViewById(R.id.shop_claim);
        }
    }
}
