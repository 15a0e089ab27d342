/*
 * Shows the primary images with Glide, using a color resource while an image loads and when it
 * fails. A tap on any image hands the whole secondary list to the listener. The adapter owns both
 * lists and fills them by copying in setImageLists, which also refreshes the view.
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

public class DetailsImgAdapter extends RecyclerView.Adapter<DetailsImgAdapter.DetailsImgViewHolder> {


    public interface DetailsImgListener{
        void onImageClick(List<String> secondaryImages);
    }


    public Context context;
    /**
     * Created empty and then refilled in place by setImageLists rather than replaced.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Never rendered; it is only passed to the listener when an image is tapped.
     */
    public List<String> secondaryImages  = new ArrayList<>();
    public DetailsImgListener listener;

    public DetailsImgAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public DetailsImgViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.details_img_item, parent, false);
        return new DetailsImgViewHolder(convertView);
    }

    public void setListener(DetailsImgListener listener) {
        this.listener = listener;
    }

    public void setImageLists(List<String> images,List<String> secondaryImages){
        // Skips the copy when the caller passes this same list. Clearing it first would empty the
        // source, so addAll would add nothing and the list would end up empty.
        if(this.images != images){
            this.images.clear();
            this.images.addAll(images);
        }
        if(this.secondaryImages != secondaryImages){
            this.secondaryImages.clear();
            this.secondaryImages.addAll(secondaryImages);
        }
        // Always refreshes, even when neither list changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DetailsImgViewHolder holder, int position) {
        // same color resource used as loading placeholder and as error image
        Glide.with(context).load(images.get(position)).placeholder(R.color.image_placeholder).error(R.color.image_placeholder).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every image sends the same secondary list, whichever position was tapped. The
                // listener must be set before any tap.
                listener.onImageClick(secondaryImages);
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

    public class DetailsImgViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public DetailsImgViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.details_album_item_image);
        }
    }
}
