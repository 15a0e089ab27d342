/*
 * Lists shop image photos loaded with Glide, with no click handling. It uses the same row layout
 * and image id as the facade photo adapter and differs from it only in its class names.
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

public class ExamineImagePhotoAdapter extends RecyclerView.Adapter<ExamineImagePhotoAdapter.ExamineImageViewHolder> {


    public Context context;
    /**
     * Null until setPhotos is called; until then getItemCount returns zero, so no row is bound.
     */
    public List<String> photos;

    public ExamineImagePhotoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ExamineImagePhotoAdapter.ExamineImageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.examine_facade_photo_item, parent, false);
        return new ExamineImageViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExamineImagePhotoAdapter.ExamineImageViewHolder holder, int position) {
        // Each bind starts a new Glide load for the row's path or URL, replacing the recycled
        // view's previous image.
        Glide.with(context).load(photos.get(position)).into(holder.image);
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        // Notifies right after storing the list, so callers need no separate refresh.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    public class ExamineImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ExamineImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.examine_details_shop_other_image);
        }
    }
}
