/*
 * Displays member coupons in a RecyclerView. Each row shows a rounded cover image, a shop name, a
 * remaining count, a draw probability, a price, wording chosen by coupon type and a status label
 * chosen by status code. setDataList copies coupons into the adapter's list and rebinds. A tap
 * passes the position and the whole coupon item to the listener set through setListener.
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
import com.telnemex.app.versiontwo.bean.VipCouponBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VipCouponAdapter extends RecyclerView.Adapter<VipCouponAdapter.VipCouponViewHolder> {


    /**
     * Receives the full coupon item so the caller can act on its type, status or any other field.
     */
    public interface VipCouponClickListener{
        public void onItemClick(int position, VipCouponBean.DataListBean item);
    }

    /**
     * Empty at construction; setDataList is the only path shown that fills it.
     */
    public List<VipCouponBean.DataListBean> dataList = new ArrayList<>();
    public Context context;
    public VipCouponClickListener listener;

    public VipCouponAdapter(Context context) {
        this.context = context;
    }

    /**
     * Caches the row's ten views once per inflation. typeValueView1 and typeValueView2 bracket the
     * price with type-specific wording.
     */
    public class VipCouponViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView shopNameView;
        public TextView leftView;
        public TextView streetDistanceView;
        public TextView numView;
        public TextView rateView;
        public TextView typeValueView1;
        public TextView priceView;
        public TextView typeValueView2;
        public TextView statusView;
        public VipCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_cover);
            shopNameView = itemView.findViewById(R.id.tv_s_name);
            leftView = itemView.findViewById(R.id.tv_left);
            streetDistanceView = itemView.findViewById(R.id.tv_street_distance);
            numView = itemView.findViewById(R.id.tv_num);
            rateView = itemView.findViewById(R.id.tv_gailv);
            typeValueView1 = itemView.findViewById(R.id.tv_type_value_chinese1);
            priceView = itemView.findViewById(R.id.tv_coupon_price);
            typeValueView2 = itemView.findViewById(R.id.tv_type_value_chinese2);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
    @NonNull
    @Override
    public VipCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vipcoupon_item, parent, false);
        return new VipCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipCouponViewHolder holder, int position) {
        // Despite its name, this option only sets an error drawable, shown when the image fails to
        // load.
        RequestOptions placeholder = new RequestOptions().error(R.drawable.shop_default_cover_oval);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        // Both option sets are applied in turn: the rounded-corner transform first, then the error
        // drawable.
        Glide.with(context)
                .load(dataList.get(position).getBimg())
                .apply(requestOptions)
                .apply(placeholder)
                .into(holder.imageView);

        holder.shopNameView.setText(dataList.get(position).getShopname());
        // Count and probability are prefixed with their labels. The probability also gets a
        // percent sign, so gailv 30 shows as "几率 30%".
        holder.numView.setText("仅剩 "+dataList.get(position).getNum());
        holder.rateView.setText("几率 "+dataList.get(position).getGailv()+"%");
        holder.priceView.setText(dataList.get(position).getD_price());

        // Type 5 frames the price as a further discount and type 4 as a further cash reduction.
        // Other types set neither label.
        if (dataList.get(position).getType() == 5){
            holder.typeValueView1.setText("再打");
            holder.typeValueView2.setText("折");

        }else if (dataList.get(position).getType() == 4){
            holder.typeValueView1.setText("再减");
            holder.typeValueView2.setText("元");
        }

        // Status 0 shows the get-now label and 1 the already-drawn label. Any other value falls
        // through to the sold-out label.
        if (dataList.get(position).getStatus() == 0){
            holder.statusView.setText("立即获取");
        }else if (dataList.get(position).getStatus() == 1){
            holder.statusView.setText("已抽过");
        }else {
            holder.statusView.setText("售罄");
        }

        // Street name and distance share one view, separated by a space.
        holder.streetDistanceView.setText(dataList.get(position).getStreet_name()+" "+dataList.get(position).getJuli());

        // The tap reports the bound position and the item stored there in dataList at click time.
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

    public void setListener(VipCouponClickListener listener) {
        this.listener = listener;
    }
    /**
     * Replaces the adapter's contents with a copy of the given coupons. The identity check skips
     * clear-then-addAll when the adapter's own list is passed, since that would leave it empty.
     * notifyDataSetChanged always runs afterwards.
     */
    public void setDataList(List<VipCouponBean.DataListBean> dataList) {
        if (this.dataList != dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
