/*
 * Binds coupon entries to RecyclerView rows. Each row has a rounded shop image, shop name, a type
 * indicator, price, limit text, address and a three-state claim button. setDataList copies
 * incoming entries into the adapter-owned list and redraws all rows. setListener registers the
 * callback that each row's click handler calls with its position and entry. Every value shown is
 * read from dataList at the bound position, so the list must not shrink between a bind and a tap.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * Adapter-owned backing list. It starts empty, so getItemCount is 0 until setDataList fills
     * it.
     */
    public List<CouponBean.DataListBean> dataList = new ArrayList<>();
    public Context context;
    public CouponClickListener listener;

    public CouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.image_load_error);
        // The rounded-corner transform is applied first and the error drawable second; Glide
        // merges the two, so both take effect on the same request.
        RequestOptions roundedCornersOption = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(dataList.get(position).getBimg())
                .apply(roundedCornersOption)
                .apply(requestOptions)
                .into(holder.image);
        holder.shopName.setText(dataList.get(position).getShopname());
        // Type 1 shows typeBadge (the yuan view) and hides typeLabel (the discount view); every
        // other type shows the reverse. Both visibilities are set each time because a recycled
        // holder may still hold the opposite state.
        if (dataList.get(position).getType() == 1){
            holder.typeLabel.setVisibility(View.GONE);
            holder.typeBadge.setVisibility(View.VISIBLE);
        }else {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeBadge.setVisibility(View.GONE);
        }
        holder.price.setText(dataList.get(position).getD_price());
        holder.limit.setText(dataList.get(position).getXianzhi());
        // Status 0 shows "立即领取" with the receive background. Status 1 shows "已领取" and any other
        // status shows "售罄". The last two share the received background and differ only in text.
        if (dataList.get(position).getStatus() == 0) {
            holder.actionButton.setText("立即领取");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.btn_coupon_receive));
        } else if (dataList.get(position).getStatus() == 1) {
            holder.actionButton.setText("已领取");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.btn_coupon_received));
        } else {
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.btn_coupon_received));
            holder.actionButton.setText("售罄");
        }
        // Street name and juli are joined with one space between them.
        holder.address.setText(dataList.get(position).getStreet_name() + " " + dataList.get(position).getJuli());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, dataList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class CouponViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView shopName;
        public TextView typeBadge;
        public TextView typeLabel;
        public TextView price;
        public TextView limit;
        public TextView address;
        public TextView actionButton;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            shopName = itemView.findViewById(R.id.store_name);
            typeBadge = itemView.findViewById(R.id.yuan);
            price = itemView.findViewById(R.id.num);
            typeLabel = itemView.findViewById(R.id.discount);
            limit = itemView.findViewById(R.id.condition);
            actionButton = itemView.findViewById(R.id.states);
            address = itemView.findViewById(R.id.address);
        }
    }

    public interface CouponClickListener {
        void onItemClick(int position, CouponBean.DataListBean dataBean);
    }

    public void setListener(CouponClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<CouponBean.DataListBean> dataList) {
        // Without this guard, passing the adapter's own list would clear it and then add back
        // nothing. The notify call runs either way.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
