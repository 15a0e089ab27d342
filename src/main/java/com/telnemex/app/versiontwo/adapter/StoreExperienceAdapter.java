/*
 * Shows a store's immersive-experience activities in a RecyclerView, with each row inflated from
 * layout_activity_item_row1 and one row per StoreActivityUnifiedBean.Data. setItems copies the
 * data into the adapter's own list and redraws all rows. onBindViewHolder fills in the title, a
 * start-end time, an optional image strip and up to three subtitle rows for that position. A
 * tapped row reports its position and item id to the listener given to setClickListener, which
 * should be set before the list is tapped.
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
 * 商家活动：沉浸体验
 */
public class StoreExperienceAdapter extends RecyclerView.Adapter<StoreExperienceAdapter.ExperienceViewHolder> {

    /**
     * Only cleared and refilled in place, never reassigned, so binding and getItemCount read the
     * same current data.
     */
    private List<StoreActivityUnifiedBean.Data> items = new ArrayList<>();
    private ExperienceItemClickListener clickListener;
    private Context context;

    /**
     * Takes a copy of the elements, so edits to the caller's list stay hidden until the next
     * setItems call. The identity check keeps clear() from wiping the source when the adapter's
     * own list is passed back; a null list is rejected by addAll.
     */
    public void setItems(List<StoreActivityUnifiedBean.Data> mDatas) {
        if (items != mDatas) {
            items.clear();
            items.addAll(mDatas);
        }
        // Every row is redrawn, because the adapter does not track which items changed.
        notifyDataSetChanged();
    }

    public StoreExperienceAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @NotNull
    @Override
    public ExperienceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ExperienceViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_activity_item_row1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExperienceViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // Start and end are joined with a hyphen: "10:00" and "12:00" give "10:00-12:00".
        holder.time.setText(items.get(position).getRisetime()+"-"+items.get(position).getEndtime());
        if (items.get(position).getImgall() != null && items.get(position).getImgall().size() > 0) {
            // Runs only when the item has at least one image; otherwise the strip is set to GONE.
            // The cast requires the constructor's context to be an Activity.
            holder.images.setImages((Activity) context, items.get(position).getImgall(), 97.0, 97.0);
            holder.images.setVisibility(View.VISIBLE);
        } else {
            holder.images.setVisibility(View.GONE);
        }
        // Resetting all three subtitle rows to GONE is needed because holders are reused. Without
        // it, a row could keep extra lines from the item bound before it.
        holder.subtitleLayout1.setVisibility(View.GONE);
        holder.subtitleLayout2.setVisibility(View.GONE);
        holder.subtitleLayout3.setVisibility(View.GONE);
        // One to three subtitles fill that many rows, in order. Three subtitles show all rows, and
        // an empty list leaves them all hidden.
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
        // A new listener is set on each bind, capturing this position. Tapping the second row
        // calls onItemClick(1, items.get(1).getId()).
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
     * Looks up the row's views once when the holder is created. Each subtitle has a LinearLayout
     * whose visibility is toggled and a TextView for its text.
     */
    public class ExperienceViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        LinearLayout subtitleLayout1;
        TextView subtitle1;
        LinearLayout subtitleLayout2;
        TextView subtitle2;
        LinearLayout subtitleLayout3;
        TextView subtitle3;

        ActivityMultiImageView images;

        public ExperienceViewHolder(@NonNull @NotNull View itemView) {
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

    public void setClickListener(ExperienceItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Called with the tapped row's adapter position and its item's id.
     */
    public interface ExperienceItemClickListener {
        void onItemClick(int pos, int id);
    }
}
