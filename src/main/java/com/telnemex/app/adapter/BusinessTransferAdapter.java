/*
 * Shows store-transfer listings as RecyclerView rows with a rounded cover image, title, location,
 * transfer fee and area. setItems copies listings into the adapter's own list and redraws every
 * row. A row click passes the row position and the listing id to the listener.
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
import com.telnemex.app.bean.StoreTransferBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺转让列表数据适配器
 */
public class BusinessTransferAdapter extends RecyclerView.Adapter<BusinessTransferAdapter.ViewHolder> {
    public Context context;
    public List<StoreTransferBean.DataListBean> items;
    public OnItemClickListener2 listener;
    public BusinessTransferAdapter(Context context) {

        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_layout,parent,false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide shows default_grey_corner if the image fails to load. Both option sets are applied
        // to one request below, so the corner rounding of radius 10 and the error drawable take
        // effect together.
        RequestOptions options = new RequestOptions().error(R.drawable.default_grey_corner);
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        com.bumptech.glide.Glide.with(context).load(items.get(position).getImg()).apply(options1).apply(options).into(holder.coverImage);
        holder.titleText.setText(items.get(position).getTitle());
        // Joins street and address with two spaces, e.g. "A街" and "5号" become "A街  5号".
        holder.locationText.setText(items.get(position).getStreet_name()+"  "+items.get(position).getAddress());
        holder.rentText.setText("转让费: "+items.get(position).getRent());
        // Appends the square-metre sign to the area value, e.g. 50 shows as "50㎡".
        holder.areaText.setText(items.get(position).getSquare()+"㎡");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the adapter position and the second is the listing id,
                // whatever the interface parameters are named.
                listener.onItemClick(position,items.get(position).getId());
            }
        });

    }


    @Override
    public int getItemCount() {
        // items is set in the constructor and only refilled, so this returns its size.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText,locationText,rentText,areaText;

        public ViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.transferImage);
            titleText = itemView.findViewById(R.id.titleText);
            locationText = itemView.findViewById(R.id.locationText);
            rentText = itemView.findViewById(R.id.rentText);
            areaText = itemView.findViewById(R.id.areaText);

        }
    }
    public interface OnItemClickListener2{
        void onItemClick(int id,int storID);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.listener = listener;
    }

    /**
     * Copies into the adapter's own list. The identity check stops clear() from emptying the
     * source when the adapter's own list is passed back. Every call then redraws all rows.
     */
    public void setItems(List<StoreTransferBean.DataListBean> items){
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // 通知数据集已更改
        notifyDataSetChanged();
    }
}
