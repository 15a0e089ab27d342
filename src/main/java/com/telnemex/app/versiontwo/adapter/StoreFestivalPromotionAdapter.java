/*
 * Shows a store's festival promotion activities in a RecyclerView, one row per
 * StoreActivityUnifiedBean.Data, each inflated from layout_activity_item_row2. setItems copies the
 * data into the adapter's own list and triggers a full redraw. onBindViewHolder then writes the
 * title, a start-end time string, an optional image strip and up to three subtitle rows for that
 * position. A tap passes the row's position and the item's id to the listener from
 * setClickListener, so that listener should be in place before rows are tapped.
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
 * 商家活动：节日促销
 */
public class StoreFestivalPromotionAdapter extends RecyclerView.Adapter<StoreFestivalPromotionAdapter.FestivalPromotionViewHolder>{

    /**
     * Held for the adapter's lifetime and changed only in place by setItems, so getItemCount
     * always matches what binding reads.
     */
    private List<StoreActivityUnifiedBean.Data> items = new ArrayList<>();
    private FestivalPromotionItemClickListener clickListener;
    private Context context;

    /**
     * Copies the given elements; the caller's later edits are not seen until setItems runs again.
     * The identity check prevents clear() from emptying the list when the adapter's own list is
     * passed in. mDatas must be non-null, because addAll rejects null.
     */
    public void setItems(List<StoreActivityUnifiedBean.Data> mDatas) {
        if (items != mDatas) {
            items.clear();
            items.addAll(mDatas);
        }
        // Rebinds every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    public StoreFestivalPromotionAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @NotNull
    @Override
    public FestivalPromotionViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new FestivalPromotionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_activity_item_row2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FestivalPromotionViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // The range is shown as start, a hyphen, then end: "2" and "5" produce "2-5".
        holder.time.setText(items.get(position).getRisetime() + "-" + items.get(position).getEndtime());
        if (items.get(position).getImgall() != null && items.get(position).getImgall().size() > 0) {
            // Reached only when at least one image exists; a null or empty image list sets the
            // strip to GONE. Casting the context means the adapter must be built with an Activity.
            holder.images.setImages((Activity) context, items.get(position).getImgall(), 97.0, 97.0);
            holder.images.setVisibility(View.VISIBLE);
        } else {
            holder.images.setVisibility(View.GONE);
        }
        // Holders are recycled, so every subtitle row is hidden before the count is checked.
        // Otherwise, lines left over from a previous item could stay visible.
        holder.subtitleLayout1.setVisibility(View.GONE);
        holder.subtitleLayout2.setVisibility(View.GONE);
        holder.subtitleLayout3.setVisibility(View.GONE);
        // The subtitle count picks how many rows to fill, in order. One subtitle shows only row 1,
        // and an empty list shows none.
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
        // A new listener is attached on each bind, so the click carries this position. Tapping the
        // fourth row calls onItemClick(3, items.get(3).getId()).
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

    /**
     * Finds the row's views once when the holder is created. Each subtitle pairs a LinearLayout,
     * whose visibility is toggled, with a TextView for its text.
     */
    public class FestivalPromotionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        LinearLayout subtitleLayout1;
        TextView subtitle1;
        LinearLayout subtitleLayout2;
        TextView subtitle2;
        LinearLayout subtitleLayout3;
        TextView subtitle3;
        ActivityMultiImageView images;

        public FestivalPromotionViewHolder(@NonNull @NotNull View itemView) {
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

    public void setClickListener(FestivalPromotionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Receives the tapped row's adapter position and the bound item's id.
     */
    public interface FestivalPromotionItemClickListener {
        void onItemClick(int pos, int id);
    }
}
