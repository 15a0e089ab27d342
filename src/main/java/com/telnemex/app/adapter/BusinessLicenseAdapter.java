/*
 * Shows license images as RecyclerView rows loaded through Glide, each with a delete icon.
 * setImages keeps the caller's list and redraws. Tapping a row's delete icon hands that row's
 * position and image path to the listener.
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

import java.util.List;

/**
 * 营业执照图片预览、删除
 */
public class BusinessLicenseAdapter extends RecyclerView.Adapter<BusinessLicenseAdapter.ViewHolder> {
    public Context context;
    /**
     * Null until setImages is called; getItemCount then reports zero rows.
     */
    public List<String> images;
    public OnImageClickListener listener;

    public BusinessLicenseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_license_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        com.bumptech.glide.Glide.with(context).load(images.get(position)).into(holder.imageView);
        // Only the delete icon is clickable; the position captured at bind time and that row's
        // path go to the listener.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(position,images.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
        }
    }

    public interface OnImageClickListener{
        void onImageClick(int index, String picPath);
    }

    public void setOnImageClickListener(OnImageClickListener listener){
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes by the caller show only
     * after another notify call.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
