/*
 * Shows a store's daily discount activities in a RecyclerView, one row per
 * StoreActivityUnifiedBean.Data, each inflated from layout_activity_item_row. setItems copies the
 * data into the adapter's own list and redraws every row. onBindViewHolder then fills in the
 * title, a start-end time string, an optional image strip and up to three subtitle rows for the
 * item at that position. A tap on a row sends its position and the item's id to the listener given
 * to setClickListener, so that listener should be set before rows can be tapped.
 */
package com.telnemex.app.versiontwo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;
import com.telnemex.app.view.img.ActivityMultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 商家活动：日常优惠
 */
public class StoreDailyDiscountAdapter extends RecyclerView.Adapter<StoreDailyDiscountAdapter.DailyDiscountViewHolder> {

    /**
     * The adapter's own list. It is only cleared and refilled in place, never replaced, so
     * getItemCount and binding always read the data from the latest setItems call.
     */
    private List<StoreActivityUnifiedBean.Data> items = new ArrayList<>();
    private DailyDiscountItemClickListener clickListener;
    private Context context;

    /**
     * Copies the elements, so later changes to the caller's list do not appear until setItems is
     * called again. The identity check stops clear() from emptying the source when the adapter's
     * own list is passed back in. mDatas must not be null, because addAll rejects it.
     */
    public void setItems(List<StoreActivityUnifiedBean.Data> mDatas) {
        if (items != mDatas) {
            items.clear();
            items.addAll(mDatas);
        }
        notifyDataSetChanged();
    }
    public StoreDailyDiscountAdapter(Context mContext) {
        this.context = mContext;
    }
    @NonNull
    @NotNull
    @Override
    public DailyDiscountViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DailyDiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_activity_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyDiscountViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // Joins start and end with a hyphen: "09:00" and "18:00" show as "09:00-18:00".
        holder.time.setText(items.get(position).getRisetime() + "-" + items.get(position).getEndtime());
        if (items.get(position).getImgall() != null && items.get(position).getImgall().size() > 0) {
            // The strip is shown only when there is at least one image; a null or empty list sets
            // it to GONE so it takes no space. The cast means the adapter must be built with an
            // Activity context.
            holder.images.setImages((Activity) context, items.get(position).getImgall(), 97.0, 97.0);
            holder.images.setVisibility(View.VISIBLE);
        } else {
            holder.images.setVisibility(View.GONE);
        }
        // Holders are recycled, so all three subtitle rows are hidden first. Without this, a row
        // bound after one with more subtitles would still show the older extra lines.
        holder.subtitleLayout1.setVisibility(View.GONE);
        holder.subtitleLayout2.setVisibility(View.GONE);
        holder.subtitleLayout3.setVisibility(View.GONE);
        // The subtitle count decides how many rows are filled, in order. Two subtitles fill and
        // show rows 1 and 2 while row 3 stays hidden, and an empty list leaves all three hidden.
        if (items.get(position).getSubtitle().size() == 1) {
            holder.subtitle1.setText(items.get(position).getSubtitle().get(0));
            holder.subtitleLayout1.setVisibility(View.VISIBLE);
        }else if (items.get(position).getSubtitle().size() == 2){
            holder.subtitle1.setText(items.get(position).getSubtitle().get(0));
            holder.subtitle2.setText(items.get(position).getSubtitle().get(1));
            holder.subtitleLayout1.setVisibility(View.VISIBLE);
            holder.subtitleLayout2.setVisibility(View.VISIBLE);
        }else if (items.get(position).getSubtitle().size() == 3){
            holder.subtitle1.setText(items.get(position).getSubtitle().get(0));
            holder.subtitle2.setText(items.get(position).getSubtitle().get(1));
            holder.subtitle3.setText(items.get(position).getSubtitle().get(2));
            holder.subtitleLayout1.setVisibility(View.VISIBLE);
            holder.subtitleLayout2.setVisibility(View.VISIBLE);
            holder.subtitleLayout3.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on each bind, so a tap reports this binding's position and
        // id. Tapping the third row calls onItemClick(2, items.get(2).getId()).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position, items.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DailyDiscountViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        LinearLayout subtitleLayout1;
        TextView subtitle1;
        LinearLayout subtitleLayout2;
        TextView subtitle2;
        LinearLayout subtitleLayout3;
        TextView subtitle3;
        ActivityMultiImageView images;

        public DailyDiscountViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.track_title7);
            time = itemView.findViewById(R.id.experience_item_time);
            subtitleLayout1 = itemView.findViewById(R.id.experience_item_subtitle_1);
            subtitle1 = itemView.findViewById(R.id.experience_item_subtitle);
            subtitleLayout2 = itemView.findViewById(R.id.experience_item_subtitle_2);
            subtitle2 = itemView.findViewById(R.id.experience_item_subtitle2);
            subtitleLayout3 = itemView.findViewById(R.id.experience_item_subtitle_3);
            subtitle3 = itemView.findViewById(R.id.experience_item_subtitle3);
            images = itemView.findViewById(R.id.v2_store_experience_item_images);
        }
    }

    public void setClickListener(DailyDiscountItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Receives the tapped row's adapter position and the id of the item bound there.
     */
    public interface DailyDiscountItemClickListener {
        void onItemClick(int pos, int id);
    }
}
