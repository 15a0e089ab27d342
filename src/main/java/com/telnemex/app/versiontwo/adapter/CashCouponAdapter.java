/*
 * Binds cash-coupon entries to RecyclerView rows. Each row shows a rounded shop image, the shop
 * name, two price texts, a street-and-juli address line and a buy or sold-out button. Callers
 * supply rows through setDataList, which copies the entries into the adapter's own list and
 * redraws every row. Taps reach the callback set by setListener. Each bind reads the entry at the
 * row position from dataList and attaches a click handler that hands that position and entry to
 * the callback.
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
import com.telnemex.app.versiontwo.bean.CashCouponBean;

import java.util.ArrayList;
import java.util.List;

public class CashCouponAdapter extends RecyclerView.Adapter<CashCouponAdapter.CashCouponViewHolder> {

    /**
     * Owned by the adapter: setDataList copies into this list instead of replacing it, so the
     * reference stays the same for the adapter's whole life.
     */
    public List<CashCouponBean.DataListBean> dataList = new ArrayList<>();
    public Context context;
    public CashCouponClickListener listener;

    public CashCouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CashCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CashCouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cash_coupon_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CashCouponViewHolder holder, int position) {
        // The error drawable is merged into the 10-pixel rounded-corner options below, so one
        // options object carries both the transform and the failure image.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.image_load_error);
        RequestOptions roundedCornersOption = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(dataList.get(position).getBimg())
                .apply(roundedCornersOption.apply(requestOptions))
                .into(holder.image);
        holder.shopName.setText(dataList.get(position).getShopname());
        holder.price.setText(dataList.get(position).getD_price());
        holder.stackedPrice.setText(dataList.get(position).getDiejia());
        // Status 0 means the coupon can still be bought. For an x_price of 9.9 the button reads
        // "9.9元抢" on the buy background. Any other status shows "售罄" on the sold-out background.
        // Both branches set text and background because recycled holders keep the previous row's
        // look.
        if (dataList.get(position).getStatus() == 0) {
            holder.actionButton.setText(dataList.get(position).getX_price() + "元抢");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.btn_cash_coupon_buy));
        } else {
            holder.actionButton.setText("售罄");
            holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.btn_cash_coupon_sold_out));
        }
        // Street name and juli are joined by a single space, so "Main St" and "1.2km" display as
        // "Main St 1.2km".
        holder.address.setText(dataList.get(position).getStreet_name() + " " + dataList.get(position).getJuli());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured at bind time and looks the entry up again
                // in dataList when tapped.
                listener.onItemClick(position, dataList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class CashCouponViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView shopName;
        public TextView address;
        public TextView price;
        public TextView stackedPrice;
        public TextView typeBadge;
        public TextView limit;
        public TextView actionButton;

        public CashCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            shopName = itemView.findViewById(R.id.store_name);
            typeBadge = itemView.findViewById(R.id.yuan);
            price = itemView.findViewById(R.id.num);
            stackedPrice = itemView.findViewById(R.id.limit);
            limit = itemView.findViewById(R.id.condition);
            actionButton = itemView.findViewById(R.id.states);
            address = itemView.findViewById(R.id.address);
        }
    }

    public interface CashCouponClickListener {
        void onItemClick(int position, CashCouponBean.DataListBean dataBean);
    }

    public void setListener(CashCouponClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<CashCouponBean.DataListBean> dataList) {
        // If the caller passes the adapter's own list, clear() would empty it before addAll()
        // reads it, leaving zero rows; the guard prevents that. The redraw still runs in both
        // cases, so passing the same list back just refreshes the display.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
