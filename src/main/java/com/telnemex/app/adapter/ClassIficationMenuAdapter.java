/*
 * Shows a grid of menu images and reports taps by row position through MenuItemClickListener. Each
 * image is loaded by Glide, cropped to fill the view and given rounded corners. setData stores the
 * caller's list as is, and a null list shows no rows.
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
import com.telnemex.app.bean.ClassIficationMenuBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationMenuAdapter extends RecyclerView.Adapter<ClassIficationMenuAdapter.MenuViewHolder> {

    public Context context;
    public List<ClassIficationMenuBean.DataListBean> dataList;
    public MenuItemClickListener itemClickListener;

    public ClassIficationMenuAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller must request a redraw
     * after setting or changing data.
     */
    public void setData(List<ClassIficationMenuBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NotNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_grid_layout_shopmenu, parent, false);
        MenuViewHolder viewHolder = new MenuViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MenuViewHolder holder, int position) {
        // MultiTransformation applies its parts in the given order. CenterCrop first scales and
        // crops the image to the view's bounds, then RoundedCorners(10) rounds the corners of that
        // cropped result. The options are set as defaults on the RequestManager from
        // Glide.with(context) before load is called.
        Glide.with(context)
                .setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10))))
                .load(dataList.get(position).getImg())
                .into(holder.iconView);

        // Passes only the position, so the listener must find the record in its own copy of the
        // same list. The listener must be set before a tap, because it is called without a null
        // check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == dataList){
            return 0;
        }
        return dataList.size();
    }

    /**
     * Finds the image view once per inflated row, so binds only start the image load and set the
     * click handler.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public MenuViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_classification_menu_bg);
        }
    }


    public interface MenuItemClickListener {
        void onItemClick(int position);
    }
}
