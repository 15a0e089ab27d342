/*
 * Shows shop listings for rent or sale, each row with a rounded image, title, area with street,
 * rent, price per square metre and a wrap of label tags. The adapter keeps its own list, refilled
 * and refreshed by setDataList. Binding rebuilds the tag views from scratch each time, and row
 * taps go to the registered listener with the position and item id.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.StoreSellBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StoreSellAdapter extends RecyclerView.Adapter<StoreSellAdapter.SellViewHolder> {

    /**
     * The adapter owns this list; setDataList copies into it, so the caller's later edits show
     * only after setDataList is called again.
     */
    private List<StoreSellBean.DataListBean> dataList = new ArrayList<>();
    private Context context;

    private SellClickListener itemClickListener;

    public StoreSellAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_sell_adapter, parent,
                false);
        return new SellViewHolder(view);
    }

    public void setItemClickListener(SellClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDataList(List<StoreSellBean.DataListBean> dataList) {
        // Skips the copy when the same list object is passed in, since clearing it first would
        // leave addAll nothing to copy.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SellViewHolder holder, int position) {
        // The error drawable replaces the image if loading fails; a second options object adds
        // corners of radius 10.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error);
        RequestOptions roundedCornersTransform = RequestOptions.bitmapTransform(new
                RoundedCorners(10));
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(roundedCornersTransform)
                .apply(options)
                .into(holder.image);
        holder.titleText.setText(dataList.get(position).getTitle());
        
        // Area and street are joined with the unit and a space; for example, 50 and a street name
        // give "50㎡ " followed by the street.
        holder.squareText.setText(
            dataList.get(position).getSquare() + "㎡ " + dataList.get(position).getStreet_name());

        
        holder.rentText.setText(dataList.get(position).getRent());

        // Adds the unit to the raw value; for example, 12 shows as 12元/㎡.
        holder.priceText.setText(dataList.get(position).getRirent() + "元/㎡");
        // A recycled holder still holds the previous row's tags, so without this clear the tags of
        // several rows would pile up in one row.
        holder.tagLayout.removeAllViews();
        // One TextView is inflated per label; the label list must not be null, and each element
        // must be a CharSequence because it is cast to one.
        for (int i = 0; i < dataList.get(position).getCatelabelname().size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_store_sell_item, holder.tagLayout, false);
            textView.setText((CharSequence) dataList.get(position).getCatelabelname().get(i));
            holder.tagLayout.addView(textView);
        }
        // Replaced on every bind, so the listener gets the position and id of the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onSellClick(position, dataList.get(position).getId());
            }
        });
    }

    public interface SellClickListener {
        void onSellClick(int position, int id);
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Finds the six views once; the tag layout is the FlowViewGroup that the bind loop fills.
     */
    public class SellViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;      // 店铺图片
        private TextView titleText;    // 标题
        private TextView squareText;   // 面积和位置
        private FlowViewGroup tagLayout; // 标签布局
        private TextView rentText;     // 租金
        private TextView priceText;    // 价格

        public SellViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.store_img);
            titleText = itemView.findViewById(R.id.store_name);
            squareText = itemView.findViewById(R.id.store_address);
            tagLayout = itemView.findViewById(R.id.flowViewGroup);
            rentText = itemView.findViewById(R.id.store_price);
            priceText = itemView.findViewById(R.id.store_size);
        }
    }
}
