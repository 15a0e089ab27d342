/*
 * Backs a RecyclerView with one row per entry in the public imagePaths list. Each row is inflated
 * from the product share image layout, and its ImageView is looked up once in the holder. The
 * caller assigns imagePaths directly and must notify the adapter itself.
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

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    public ArrayList<String> imagePaths;
    private Context context;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_share_image, parent, false);
        return new ShareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShareViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can lay out before any paths are assigned.
        if (imagePaths == null) {
            return 0;
        }
        return imagePaths.size();
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ShareViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
