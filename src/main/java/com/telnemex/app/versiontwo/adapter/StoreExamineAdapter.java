/*
 * Lists stores for one review or settlement status, with each row inflated from
 * item_store_apply_list. setItems copies the data and stores a status code that applies to every
 * row, then redraws. onBindViewHolder loads the store image with Glide, sets the status badge text
 * and background from that code, fills in name, street, address and distance, and rebuilds the
 * category tags in a FlowViewGroup. A tap on a row sends its position and store id to the listener
 * given to setClickListener.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.StoreExamineBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息
 */
public class StoreExamineAdapter extends RecyclerView.Adapter<StoreExamineAdapter.ExamineViewHolder> {

    private List<StoreExamineBean.DataListBean> items = new ArrayList<>();
    private ExamineItemClickListener clickListener;
    private Context context;

    /**
     * Copies the elements into the adapter's own list. The identity check keeps clear() from
     * emptying the caller's list when it is the same object. type becomes the one status shown on
     * every row until the next call.
     */
    public void setItems(List<StoreExamineBean.DataListBean> mDatas, int type) {
        if (items != mDatas) {
            items.clear();
            items.addAll(mDatas);
        }
        status = type;
        notifyDataSetChanged();
    }

    public StoreExamineAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Status code shared by all rows. 0 and 1 are the two pending-review labels, 2 is unclaimed
     * and 3 is settled. It is set only through setItems.
     */
    private int status;

    @Override
    public ExamineViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View item;
        item = LayoutInflater.from(context).inflate(R.layout.item_store_apply_list, parent, false);
        return new ExamineViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final ExamineViewHolder holder, final int i) {
        // If the image fails to load, Glide shows icon_9 instead. RoundedCorners rounds the image
        // with a 10-pixel radius.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.icon_9);
        requestOptions = requestOptions.transform(new RoundedCorners(10));
        Glide.with(context).load(items.get(i).getImg())
                .apply(requestOptions)
                .into(holder.image);
        // Codes 0 and 1 differ only in their label and share the status_1 background; codes 2 and
        // 3 each have their own background.
        if (status == 0) {
            holder.statusText.setText("入驻待审");
            holder.statusBackground.setBackground(context.getResources().getDrawable(R.drawable.store_examine_status_1_bg));
        } else  if (status == 1){
            holder.statusText.setText("修改待审");
            holder.statusBackground.setBackground(context.getResources().getDrawable(R.drawable.store_examine_status_1_bg));
        } else if (status == 2) {
            holder.statusText.setText("未认领");
            holder.statusBackground.setBackground(context.getResources().getDrawable(R.drawable.store_examine_status_2_bg));
        } else if (status == 3){
            holder.statusBackground.setBackground(context.getResources().getDrawable(R.drawable.store_examine_status_3_bg));
            holder.statusText.setText("已入驻");
        }
        holder.name.setText(items.get(i).getName());
        holder.street.setText(items.get(i).getStreet_name());
        holder.address.setText(items.get(i).getAddress());
        // Prefixes the distance with 距您, so a value of "1.2km" reads 距您1.2km.
        holder.distance.setText("距您"+items.get(i).getJuli());
        List<String> types = items.get(i).getCate();
        // A recycled holder still holds the previous store's tags, so the flow layout is emptied
        // before one tag is added per category. Without this, tags would pile up across binds.
        holder.tagFlow.removeAllViews();
        for (int j = 0; j < types.size(); j++) {
            // Each tag is inflated unattached, using the flow group only for layout params, and
            // then added. The cast requires the root of layout_trade_area_item to be a TextView.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_trade_area_item, holder.tagFlow, false);
            tv.setText(types.get(j));
            holder.tagFlow.addView(tv);
        }

        // The listener is rebuilt on each bind, so a tap on the first row calls onItemClick(0,
        // items.get(0).getId()).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(i, items.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    public class ExamineViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView street;
        TextView address;
        TextView distance;
        FlowViewGroup tagFlow;
        TextView statusText;
        LinearLayout statusBackground;

        public ExamineViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_store_apply_list_image);
            name = itemView.findViewById(R.id.item_store_apply_list_name);
            street = itemView.findViewById(R.id.item_store_apply_list_street);
            address = itemView.findViewById(R.id.item_store_apply_list_address);
            distance = itemView.findViewById(R.id.item_store_apply_list_distance);
            tagFlow = itemView.findViewById(R.id.item_store_apply_list_nature_tag);
            statusText = itemView.findViewById(R.id.item_store_apply_list_status);
            statusBackground = itemView.findViewById(R.id.item_store_apply_list_status_ll);
        }
    }

    public void setClickListener(ExamineItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface ExamineItemClickListener {
        void onItemClick(int pos, int id);
    }
}
