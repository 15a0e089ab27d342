/*
 * Shows facade photos as a list of images loaded with Glide from the stored list, with no click
 * handling. Setting photos replaces the list reference and refreshes every row at once.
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

public class ExamineFacadePhotoAdapter extends RecyclerView.Adapter<ExamineFacadePhotoAdapter.ExamineFacadeViewHolder> {


    public Context context;
    /**
     * The caller's list is kept by reference, so changes made to it later appear only after
     * another refresh; a null list means no rows.
     */
    public List<String> photos;

    public ExamineFacadePhotoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ExamineFacadePhotoAdapter.ExamineFacadeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // This row layout is shared with the image photo adapter, and the holder finds its image
        // view by an id inside that layout.
        View convertView = LayoutInflater.from(context).inflate(R.layout.examine_facade_photo_item, parent, false);
        return new ExamineFacadeViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExamineFacadePhotoAdapter.ExamineFacadeViewHolder holder, int position) {
        // The position is in range because getItemCount reports the size of this same list.
        Glide.with(context).load(photos.get(position)).into(holder.image);
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    public class ExamineFacadeViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ExamineFacadeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.examine_details_shop_other_image);
        }
    }
}
