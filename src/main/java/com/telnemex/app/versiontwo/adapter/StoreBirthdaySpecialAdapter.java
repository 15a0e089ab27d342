/*
 * Binds StoreActivityUnifiedBean.Data entries to RecyclerView rows, each showing a title, a time
 * range, an image gallery when images exist, and one to three subtitle rows. setItems copies the
 * caller's entries into the adapter's own list and calls notifyDataSetChanged. getItemCount and
 * onBindViewHolder then read that list by position. Clicking a row reports its position and the
 * entry's id through BirthdaySpecialClickListener. The constructor's Context inflates rows and is
 * also cast to Activity for the gallery, so an Activity must be passed.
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

public class StoreBirthdaySpecialAdapter extends RecyclerView.Adapter<StoreBirthdaySpecialAdapter.BirthdaySpecialViewHolder> {
    public Context context;
    /**
     * Always the adapter's own ArrayList. Entries are copied in by setItems, so the caller's list
     * can change afterwards without affecting what is shown.
     */
    public List<StoreActivityUnifiedBean.Data> items = new ArrayList<>();
    public BirthdaySpecialClickListener listener;

    public interface BirthdaySpecialClickListener {
        void onItemClick(int position, int id);
    }

    public StoreBirthdaySpecialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BirthdaySpecialViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root params are honoured.
        return new BirthdaySpecialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_birthday_special_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BirthdaySpecialViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // Produces "start-end" from the two fields, e.g. "10:00" and "22:00" give "10:00-22:00"; a
        // null field appears as the word null.
        holder.timeView.setText(items.get(position).getRisetime() + "-" + items.get(position).getEndtime());
        if (items.get(position).getImgall() != null && items.get(position).getImgall().size() > 0) {
            // The gallery needs an Activity, so this cast throws ClassCastException if the adapter
            // was created with an application or other non-Activity context.
            holder.imageView.setImages((Activity) context, items.get(position).getImgall(), 97.0, 97.0);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // Resetting all three rows is needed because a recycled holder may still show rows from a
        // previous entry. Lists of size 0 or above 3 match no branch and leave every row hidden.
        holder.row1.setVisibility(View.GONE);
        holder.row2.setVisibility(View.GONE);
        holder.row3.setVisibility(View.GONE);
        if (items.get(position).getSubtitle().size() == 1) {
            // The subtitle list is read without a null check and each element is cast to
            // CharSequence, so both must hold for every entry.
            holder.subtitle1View.setText((CharSequence) items.get(position).getSubtitle().get(0));
            holder.row1.setVisibility(View.VISIBLE);
        } else if (items.get(position).getSubtitle().size() == 2) {
            holder.subtitle1View.setText((CharSequence) items.get(position).getSubtitle().get(0));
            holder.subtitle2View.setText((CharSequence) items.get(position).getSubtitle().get(1));
            holder.row1.setVisibility(View.VISIBLE);
            holder.row2.setVisibility(View.VISIBLE);
        } else if (items.get(position).getSubtitle().size() == 3) {
            holder.subtitle1View.setText((CharSequence) items.get(position).getSubtitle().get(0));
            holder.subtitle2View.setText((CharSequence) items.get(position).getSubtitle().get(1));
            holder.subtitle3View.setText((CharSequence) items.get(position).getSubtitle().get(2));
            holder.row1.setVisibility(View.VISIBLE);
            holder.row2.setVisibility(View.VISIBLE);
            holder.row3.setVisibility(View.VISIBLE);
        }
        // position is fixed when the row is bound. notifyDataSetChanged in setItems rebinds rows
        // so it stays current. The listener field must be set before a click arrives.
        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            listener.onItemClick(position, items.get(position).getId());
        });
    }

    public void setListener(BirthdaySpecialClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<StoreActivityUnifiedBean.Data> items) {
        // Skips copying when the argument is this.items itself, since clearing first would leave
        // nothing to add back.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // A full refresh is signalled in both cases, including when the same list instance was
        // passed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's child views at creation so each bind avoids repeated findViewById calls.
     * The item layout must define all these ids.
     */
    public class BirthdaySpecialViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public LinearLayout row1;
        public TextView subtitle1View;
        public LinearLayout row2;
        public TextView subtitle2View;
        public LinearLayout row3;
        public TextView subtitle3View;
        public ActivityMultiImageView imageView;

        public BirthdaySpecialViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.activity_title);
            timeView = itemView.findViewById(R.id.activity_time);
            row1 = itemView.findViewById(R.id.row_1);
            subtitle1View = itemView.findViewById(R.id.subtitle);
            row2 = itemView.findViewById(R.id.row_2);
            subtitle2View = itemView.findViewById(R.id.subtitle_two);
            row3 = itemView.findViewById(R.id.row_3);
            subtitle3View = itemView.findViewById(R.id.subtitle_three);
            imageView = itemView.findViewById(R.id.second_image_gallery);
        }
    }
}
