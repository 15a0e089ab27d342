/*
 * Renders JoinBean entries as cards showing a rounded cover image, title, price, interest count,
 * shop count and a row of category label tags. A tap on a card is forwarded to OnJoinClickListener
 * with its position and id. setDataList copies entries into the adapter-owned list and redraws
 * everything, and onBindViewHolder rebuilds every field of a recycled holder from the entry at
 * that position.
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
import com.telnemex.app.bean.JoinBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class JoinAdapter extends RecyclerView.Adapter<JoinAdapter.JoinViewHolder> {
    
    /**
     * Owned by the adapter. setDataList fills it by copying, so the caller's list is not kept.
     */
    public List<JoinBean.DataListBean> dataList = new ArrayList<>();
    public Context context;
    public OnJoinClickListener listener;

    public interface OnJoinClickListener {
        void onItemClick(int position, int id);
    }

    public JoinAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnJoinClickListener listener) {
        this.listener = listener;
    }

    /**
     * This guard skips clear/addAll when the adapter's own list is passed back, which would
     * otherwise empty it before the copy; the redraw still happens.
     */
    public void setDataList(List<JoinBean.DataListBean> dataList) {
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public JoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.local_join_adapter, parent, false);
        return new JoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JoinViewHolder holder, int position) {
        // 加载封面图片
        RequestOptions options = new RequestOptions().error(R.drawable.empty_img);
        // Two option sets are applied one after the other, and Glide merges them, so both take
        // effect: rounded corners with a 10-pixel radius, then the empty_img drawable shown if
        // loading fails.
        RequestOptions optionsTransform = RequestOptions.bitmapTransform(new RoundedCorners(10));


        Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(optionsTransform)
                .apply(options)
                .into(holder.coverImage);

        // 设置标题
        holder.titleText.setText(dataList.get(position).getTitle());
        // 设置价格
        holder.priceText.setText(dataList.get(position).getPrice() + "万");
        // 设置点击数
        holder.clickNumText.setText(dataList.get(position).getClick_num() + "人意向加盟");

        // Numbers are joined to fixed text suffixes, so a shop_num of 12 is shown as "12家门店"; the
        // price and click count above follow the same pattern.
        holder.shopNumText.setText(dataList.get(position).getShop_num() + "家门店");
        
        // 设置标签
        holder.tagsLayout.removeAllViews();

        // Tags from the previous item are removed first. getCatelabel() is read again on each
        // pass, and its elements are cast to CharSequence, so the labels need to be strings or
        // other CharSequences.
        for (int i = 0; i < dataList.get(position).getCatelabel().size(); i++) {
            TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_join, holder.tagsLayout, false);
            tagView.setText((CharSequence) dataList.get(position).getCatelabel().get(i));
            holder.tagsLayout.addView(tagView);
        }
        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is looked up at tap time from the bind-time position. The listener is
                // called without a null check, so it must be set before taps can occur.
                listener.onItemClick(position, dataList.get(position).getId());
            }
        });
    }

    /**
     * Caches the card's views when the holder is created, so that binding only sets their
     * contents.
     */
    public class JoinViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;
        public TextView priceText;
        public TextView clickNumText;
        public FlowViewGroup tagsLayout;
        public TextView shopNumText;

        public JoinViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_join_cover);
            titleText = itemView.findViewById(R.id.tv_join_title);
            tagsLayout = itemView.findViewById(R.id.fl_join_tags);
            priceText = itemView.findViewById(R.id.tv_join_price);
            clickNumText = itemView.findViewById(R.id.tv_join_click_num);

            shopNumText = itemView.findViewById(R.id.tv_join_shop_num);
        }
    }
}
