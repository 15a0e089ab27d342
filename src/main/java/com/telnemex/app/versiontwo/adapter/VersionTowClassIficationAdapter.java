/*
 * Displays shops for a classification screen in a RecyclerView. Each row shows a rounded shop
 * image, a name, an address, a distance, a street name, and two flow layouts of category and tag
 * chips. The chips are inflated per bind from the item's string lists. setDataList copies the
 * shops into the adapter's list and rebinds. A row tap sends the position and shop id to the
 * listener installed with setListener.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.VersionTowClassIficationShopBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VersionTowClassIficationAdapter extends RecyclerView.Adapter<VersionTowClassIficationAdapter.ClassificationViewHolder> {

    /**
     * Callback for row taps, given the bound position and the shop's getId value.
     */
    public interface ClassificationClickListener {
        public void onItemClick(int position, int id);
    }
    public ClassificationClickListener listener;
    /**
     * Adapter-owned list of shops, empty until setDataList runs.
     */
    public List<VersionTowClassIficationShopBean.DataListBean.ListListBean> dataList = new ArrayList<>();
    public Context context;
    public VersionTowClassIficationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resolves the row's views once. categoryLayout and tagLayout are FlowViewGroup containers
     * that receive chip views at bind time.
     */
    public class ClassificationViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView addressView;
        public TextView distanceView;
        public TextView streetView;
        /**
         * Holds one inflated chip per entry of the item's cate list.
         */
        public FlowViewGroup categoryLayout;
        public FlowViewGroup tagLayout;

        public LinearLayout extraLayout;

        public ClassificationViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_shop);
            nameView = itemView.findViewById(R.id.tv_shop_name);
            addressView = itemView.findViewById(R.id.tv_address);
            distanceView = itemView.findViewById(R.id.tv_open);
            streetView = itemView.findViewById(R.id.tv_s_street);
            categoryLayout = itemView.findViewById(R.id.view_category_layout);
            tagLayout = itemView.findViewById(R.id.view_tags_layout);
            extraLayout = itemView.findViewById(R.id.view_extra_tags);
        }
    }

    @Override
    public ClassificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.version2_classification_shop_item, parent, false);
        return new ClassificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassificationViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        // The bitmapTransform options replace the freshly created ones and round the shop image's
        // corners with a 10-pixel radius. The placeholder colour covers loading and failure.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(requestOptions)
                .error(R.color.img_placeholder)
                .placeholder(R.color.img_placeholder)
                .into(holder.imageView);

        List<String> cate = dataList.get(position).getCate();
        // Recycled rows still hold the previous shop's chips, so the container is emptied before
        // new ones are added. Otherwise chips would accumulate across binds.
        holder.categoryLayout.removeAllViews();
        if (cate.size()>0){
            for (int i=0;i<cate.size();i++){
                // Each category string gets its own chip inflated from flow_item_shop. It is
                // inflated with the flow layout as parent but not attached, so addView below
                // places it. A cate list of ["Food", "Tea"] yields two chips in that order.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_item_shop, holder.categoryLayout, false);
                textView.setText(cate.get(i));
                holder.categoryLayout.addView(textView);
            }
        }

        holder.nameView.setText(dataList.get(position).getName());
        holder.addressView.setText(dataList.get(position).getAddress());
        // distanceView shows the juli value as text, unchanged.
        holder.distanceView.setText(dataList.get(position).getJuli());
        holder.streetView.setText(dataList.get(position).getStreet_name());

        // The tag container is cleared for the same recycling reason as the category container.
        // Each biaoqian string then becomes a chip from shop_tag_item.
        holder.tagLayout.removeAllViews();
        List<String> tags = dataList.get(position).getBiaoqian();
        if (tags.size() > 0){
            for (int i=0; i<tags.size();i++){
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.shop_tag_item, holder.tagLayout, false);
                textView.setText(tags.get(i));
                holder.tagLayout.addView(textView);
            }
        }

        // Uses the position captured at bind time to fetch the shop id from dataList when the row
        // is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,dataList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public void setListener(ClassificationClickListener listener){
        this.listener = listener;
    }
    /**
     * Copies shops into the adapter's own list. The identity check avoids clearing the list when
     * it is the very list being added back. Every call ends with a full notifyDataSetChanged.
     */
    public void setDataList(List<VersionTowClassIficationShopBean.DataListBean.ListListBean> dataList) {
        if (this.dataList != dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
