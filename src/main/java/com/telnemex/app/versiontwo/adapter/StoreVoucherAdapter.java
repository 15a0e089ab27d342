/*
 * Displays store vouchers in a RecyclerView. Each row shows a rounded cover image loaded with
 * Glide, a title, a price, a stacking note and an action label. The label's wording and background
 * depend on the item's status. setDataList copies vouchers into the adapter's list and rebinds all
 * rows. A tap passes the position and the whole voucher item to the listener set with setListener.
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

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.StoreVoucherBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StoreVoucherAdapter extends RecyclerView.Adapter<StoreVoucherAdapter.VoucherViewHolder> {

    /**
     * Unlike the id-based listeners, this one receives the full item so the caller can read any
     * voucher field.
     */
    public interface VoucherClickListener{
        public void onItemClick(int position, StoreVoucherBean.DataListBean item);
    }
    public Context context;
    public VoucherClickListener listener;
    /**
     * Starts empty and is filled only through setDataList; getItemCount reflects its size.
     */
    public List<StoreVoucherBean.DataListBean> dataList = new ArrayList<>();
    public StoreVoucherAdapter(Context context){
        this.context = context;
    }
    /**
     * Holds the row's views, resolved once at inflation. actionButton is the TextView with id
     * tv_status, used as a status-styled label.
     */
    public class VoucherViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView titleView;
        public TextView countView;
        public TextView priceView;
        public TextView discountView;
        public TextView actionButton;
        public VoucherViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_cover);
            titleView = itemView.findViewById(R.id.tv_s_title);
            countView = itemView.findViewById(R.id.tv_count);
            priceView = itemView.findViewById(R.id.tv_price);
            discountView = itemView.findViewById(R.id.tv_discount);
            actionButton = itemView.findViewById(R.id.tv_status);
        }
    }
    @NonNull
    @Override
    public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_voucher_item, parent, false);
        return new VoucherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        // Only the bitmapTransform result is used. It rounds the loaded image's corners with a
        // 10-pixel radius, and the placeholder colour shows while loading or on error.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(context)
                .load(dataList.get(position).getBimg())
                .apply(requestOptions)
                .error(R.color.img_placeholder)
                .placeholder(R.color.img_placeholder)
                .into(holder.imageView);

        holder.titleView.setText(dataList.get(position).getTitle());
        // Prefixing "" turns the price into a String, so setText always receives text.
        holder.priceView.setText(""+dataList.get(position).getD_price());
        holder.discountView.setText(dataList.get(position).getDiejia());

        // Status 0 shows x_price followed by a buy suffix on the common button background. Any
        // other status value shows a sold-out label on the gray background.
        if (dataList.get(position).getStatus()==0){
            holder.actionButton.setText(dataList.get(position).getX_price()+"元抢");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.shops_shape_common_btn_bg));
        }else {
            holder.actionButton.setText("售罄");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.shop_shape_btn_gray_bg));
        }


        // The listener gets the position bound here plus the item currently stored at that index
        // in dataList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(VoucherClickListener listener) {
        this.listener = listener;
    }
    /**
     * Copies the given vouchers into the adapter's list. When the caller passes that same list
     * back, the copy is skipped, because clear would otherwise empty it before addAll.
     * notifyDataSetChanged then redraws every row.
     */
    public void setDataList(List<StoreVoucherBean.DataListBean> dataList) {
        if (this.dataList != dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
