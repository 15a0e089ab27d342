/*
 * Lists search results as store rows. Each row has a rounded image, name, address, distance and
 * street, plus two wrapping groups of tag views built from the entry's category and label lists.
 * setData fills the adapter's own list and redraws it. Each bind rebuilds both tag groups from
 * scratch and sends taps, with the entry id, to the listener, which must be set before a tap.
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
import com.telnemex.app.versiontwo.bean.SearchListBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchItemHolder> {

    public Context context;
    /**
     * The adapter's own copy of the results; setData changes its contents, never the reference.
     */
    public List<SearchListBean.DataListBean> dataList=new ArrayList<>();

    public SearchListAdapterItemClickListener itemClickListener;

    public void setItemClickListener(SearchListAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SearchListBean.DataListBean> dataList){
        // Copying is skipped for the adapter's own list, since clear() would empty it before
        // addAll read it.
        if(this.dataList!=dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(SearchItemHolder holder, int position) {
        RequestOptions options=new RequestOptions();
        // Rounds the image corners with a 10-pixel radius; the image_placeholder colour shows
        // while loading and if loading fails.
        RequestOptions options2=RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context).load(dataList.get(position).getImg()).apply(options2).error(R.color.image_placeholder)
                .placeholder(R.color.image_placeholder).into(holder.imageView);

        // getCate must return a list, even an empty one; an empty list leaves the category group
        // empty.
        List<String> categories=dataList.get(position).getCate();
        // Holders are reused, so tags left from the row this holder showed before are cleared
        // first; without this they would pile up across binds.
        holder.categoryGroup.removeAllViews();
        if (categories.size()>0){
            for (int i=0;i<categories.size();i++){
                // Each tag is inflated against the group with attachToRoot false, so it takes the
                // group's layout params, and is added only after its text is set.
                TextView labelItemView=
                        (TextView)LayoutInflater.from(context).inflate(R.layout.item_classification_grid_adapter_item,holder
                        .categoryGroup,false);
                labelItemView.setText(categories.get(i));
                holder.categoryGroup.addView(labelItemView);
            }
        }

        holder.nameText.setText(dataList.get(position).getName());
        holder.addressText.setText(dataList.get(position).getAddress());
        holder.distanceText.setText(dataList.get(position).getJuli());
        holder.streetText.setText(dataList.get(position).getStreet_name());

        // Same clear-then-rebuild as the categories, using the labels and a different tag layout.
        holder.labelGroup.removeAllViews();
        List<String> labels=dataList.get(position).getBiaoqian();
        if (labels.size()>0){
            for (int i=0;i<labels.size();i++){
                TextView labelItemView=(TextView)LayoutInflater.from(context).inflate(R.layout.item_classification_activity_group_adapter_item,holder
                        .labelGroup,false);
                labelItemView.setText(labels.get(i));
                holder.labelGroup.addView(labelItemView);
            }
        }

        // Reads the id at tap time from the bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position,dataList.get(position).getId());
            }
        });
    }

    @Override
    public SearchItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_version_tow_classification_layout_adapter,parent,false);
        SearchItemHolder holder=new SearchItemHolder(view);


        return holder;
    }

    /**
     * Finds the row's views by id once, when the holder is created.
     */
    public class SearchItemHolder extends RecyclerView.ViewHolder{

        public LinearLayout container;
        public ImageView imageView;
        public TextView nameText;
        public TextView addressText;
        public TextView distanceText;
        public FlowViewGroup categoryGroup;
        public FlowViewGroup labelGroup;
        public TextView streetText;

        public SearchItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.shop_img);
            nameText=itemView.findViewById(R.id.shop_name_tv);
            addressText=itemView.findViewById(R.id.detailed_address_tv);
            distanceText=itemView.findViewById(R.id.distance_tv);
            categoryGroup=itemView.findViewById(R.id.type_group);
            labelGroup=itemView.findViewById(R.id.activity_group);
            container=itemView.findViewById(R.id.dynamic_content_item);
            streetText=itemView.findViewById(R.id.location_tv);
        }
    }

    /**
     * Called for a tap on a result row, with its position and entry id.
     */
    public interface SearchListAdapterItemClickListener{
        void onItemClick(int position,int id);
    }
}
