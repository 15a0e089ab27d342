/*
 * Shows other shop photos as plain images loaded with Glide, with no click handling. It inflates
 * its own row layout and finds the image view by id inside it, and setPhotos stores the list and
 * refreshes the view.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;

import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExamineOtherAdapter extends RecyclerView.Adapter<ExamineOtherAdapter.ExamineOtherViewHolder> {


    public Context context;
    /**
     * Held by reference and null until set; getItemCount turns null into zero rows.
     */
    public List<String> photos;

    public ExamineOtherAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ExamineOtherAdapter.ExamineOtherViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The rows come from a layout separate from the facade photo adapter's, although the
        // holder reads the same image view id.
        View convertView = LayoutInflater.from(context).inflate(R.layout.examine_facade_other_item, parent, false);
        return new ExamineOtherViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExamineOtherAdapter.ExamineOtherViewHolder holder, int position) {
        Glide.with(context).load(photos.get(position)).into(holder.image);
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        // Refreshes all rows because the adapter does not track which entries changed between the
        // old list and the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    public class ExamineOtherViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ExamineOtherViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.examine_details_shop_other_image);
        }
    }
}
