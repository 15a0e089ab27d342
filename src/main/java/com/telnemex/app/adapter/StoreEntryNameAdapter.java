/*
 * Shows shops that can be joined, each row with an image, name, address, distance and an action
 * button. setDataList stores the caller's list reference without refreshing, so the caller must
 * notify the adapter afterwards. Only the action button reports taps, and it passes the listener
 * both the position and the whole item, so the listener needs no second lookup; tapping elsewhere
 * on the row does nothing here.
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
import com.telnemex.app.bean.StoreEntryNameBean;

import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreEntryNameAdapter extends RecyclerView.Adapter<StoreEntryNameAdapter.EntryNameViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; null until setDataList is called, which getItemCount treats
     * as empty.
     */
    private List<StoreEntryNameBean.DataListBean> dataList;

    private EntryClickListener itemClickListener;

    public StoreEntryNameAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public EntryNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_entry_name_adapter, parent,
                false);
        return new EntryNameViewHolder(view);
    }

    public void setItemClickListener(EntryClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDataList(List<StoreEntryNameBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull EntryNameViewHolder holder, int position) {
        // The image comes from getImg2, not getImg as in the collection list, though both use the
        // same row layout ids.
        Glide.with(context)
                .load(dataList.get(position).getImg2())
                .into(holder.image);
        holder.nameText.setText(dataList.get(position).getName());
        holder.addressText.setText(dataList.get(position).getAddress());
        holder.distanceText.setText(dataList.get(position).getJuli());

        // 设置入驻按钮点击事件
        holder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is passed along, so the listener gets every field of the tapped
                // shop directly, without indexing into a list that may have changed since.
                itemClickListener.onEntryAction(position, dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the time before setDataList is first called, when the list is still null.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }


    /**
     * Binds to the same view ids as the collection list's holder; the label view is found but
     * never filled here.
     */
    public class EntryNameViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;      // 店铺图片
        private TextView nameText;    // 店铺名称
        private TextView addressText;  // 地址
        private TextView distanceText; // 距离
        private TextView actionText;   // 入驻按钮
        private TextView labelText;    // 标签（未使用）

        public EntryNameViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_img);
            nameText = itemView.findViewById(R.id.shop_name);
            labelText = itemView.findViewById(R.id.shop_type);
            addressText = itemView.findViewById(R.id.shop_address);
            distanceText = itemView.findViewById(R.id.shop_distance);
            actionText = itemView.findViewById(R.id.shop_claim);
        }
    }

    /**
     * Receives the tapped row's position and its data object together.
     */
    public interface EntryClickListener {
        void onEntryAction(int position, StoreEntryNameBean.DataListBean entryNameData);
    }
}
