/*
 * Displays business license photos from a list of paths or URLs, loading each one into its row's
 * image view with Glide. setPhotos both stores the list and refreshes the view, so callers need
 * only that one call. The rows have no click handling.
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

public class ExamineBusinessLicenseAdapter extends RecyclerView.Adapter<ExamineBusinessLicenseAdapter.ExamineBusinessLicenseViewHolder> {


    public Context context;
    /**
     * Held by reference and null before setPhotos is called; a null list shows as empty.
     */
    public List<String> photos;

    public ExamineBusinessLicenseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ExamineBusinessLicenseAdapter.ExamineBusinessLicenseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.examine_business_license_item, parent, false);
        return new ExamineBusinessLicenseViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExamineBusinessLicenseAdapter.ExamineBusinessLicenseViewHolder holder, int position) {
        // Glide replaces any request still running on this recycled view, so a late load for an
        // earlier row does not land here.
        Glide.with(context).load(photos.get(position)).into(holder.image);
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        // A full refresh is needed because the new list may differ from the old one in both size
        // and content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    public class ExamineBusinessLicenseViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ExamineBusinessLicenseViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.examine_business_license_image);
        }
    }
}
