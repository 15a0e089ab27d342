/*
 * Lists photo sources in a RecyclerView. Glide loads each string into a row's first image, and a
 * tap on the row's second image becomes a callback with that row's index and string. setPhotoList
 * replaces the list and refreshes all rows, and setListener must be called before any second image
 * is tapped.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnemex.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FacadePhotoAdapter extends RecyclerView.Adapter<FacadePhotoAdapter.PhotoViewHolder> {

    public Context context;
    public OnPhotoClickListener listener;
    /**
     * Each entry is handed unchanged both to Glide's load and to the click callback.
     */
    public List<String>photoList;

    public FacadePhotoAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_facade_photo,parent,false);
        PhotoViewHolder photoViewHolder=new PhotoViewHolder(v);
        return  photoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PhotoViewHolder holder, int position) {
        Glide.with(context).load(photoList.get(position)).into(holder.firstImage);
        // Copies the bound position so the handler reports the index this holder was bound at; a
        // holder re-bound at another index gets a new handler.
        final int P=position;
        holder.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPhotoClick2(P,photoList.get(P));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list is set, so binding never reads a null list.
        return photoList==null?0:photoList.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder{
        public ImageView firstImage;
        public ImageView secondImage;

        public PhotoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            firstImage=itemView.findViewById(R.id.firstImage);
            secondImage=itemView.findViewById(R.id.secondImage);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick2(int p, String s);
    }
}
