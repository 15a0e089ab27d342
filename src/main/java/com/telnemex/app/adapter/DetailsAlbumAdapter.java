/*
 * Shows a list of image paths or URLs as thumbnails loaded with Glide. Tapping a thumbnail gives
 * the listener both its position and the whole list, so the receiver gets the tapped index along
 * with every image.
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DetailsAlbumAdapter extends RecyclerView.Adapter<DetailsAlbumAdapter.DetailsAlbumViewHolder> {

    public interface DetailsAlbumListener {
        void onImageClick(int position, List<String> images);
    }

    public Context context;
    /**
     * Held by reference from setImages and null until then; getItemCount treats null as empty.
     */
    public ArrayList<String> images;
    public DetailsAlbumListener listener;

    public DetailsAlbumAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public DetailsAlbumViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.details_album_item, parent, false);
        return new DetailsAlbumViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DetailsAlbumViewHolder holder, int position) {
        // Glide loads into this holder's view on each bind, replacing whatever the recycled view
        // showed before.
        Glide.with(context).load(images.get(position)).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list itself, not a copy, together with the position captured at bind
                // time. The listener must be set before any tap.
                listener.onImageClick(position,images);
            }
        });
    }


    public void setListener(DetailsAlbumListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so the caller must refresh after setting the images.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    public class DetailsAlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public DetailsAlbumViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.details_album_item_image);
        }
    }
}
