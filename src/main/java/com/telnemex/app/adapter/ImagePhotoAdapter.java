/*
 * Shows a list of photo URLs, one Glide-loaded image per row, and reports a tap on a row's overlay
 * view, with its position and URL, to OnPhotoClickListener. setPhotoUrls keeps the caller's list
 * by reference and redraws, and getItemCount treats a null list as empty. The listener is called
 * without a null check, so setListener needs to run before rows can be tapped.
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

public class ImagePhotoAdapter extends RecyclerView.Adapter<ImagePhotoAdapter.PhotoViewHolder> {
    public List<String> photoUrls;
    public Context context;
    public OnPhotoClickListener listener;

    public ImagePhotoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_image_layout, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PhotoViewHolder holder, int position) {
        Glide.with(context).load(photoUrls.get(position)).into(holder.photoView);
        // The click is attached to the overlay view, not to the photo view, so taps reach the
        // listener only through the overlay's area.
        holder.clickOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClick(position,photoUrls.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        if (photoUrls == null) {
            return 0;
        }
        return photoUrls.size();
    }

    /**
     * Only the reference is stored, with no copy. Later edits to the same list are read on the
     * next bind, but they do not trigger a redraw on their own.
     */
    public void setPhotoUrls(List<String> urls) {
        this.photoUrls = urls;
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView clickOverlay;

        public PhotoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            clickOverlay = itemView.findViewById(R.id.iv_click_overlay);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position, String url);
    }
}
