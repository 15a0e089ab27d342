/*
 * Shows shop entries as icon-and-name rows and hands a tapped shop's position and bean to a
 * MyStoreManagementClickListener. The caller's list is stored by setData, which then asks for a
 * full redraw; each bind reads the name and image from that list and loads the image with Glide.
 * The row layout and view ids match the menu and service adapters, and only the bean type differs.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.MyMenuBean;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyStoreManagementAdapter extends RecyclerView.Adapter<MyStoreManagementAdapter.MyStoreManagementViewHolder> {

    public Context context;
    public List<MyMenuBean.DataListBean.ShopListBean> shopList;

    public MyStoreManagementAdapter(Context context){
        this.context = context;
    }
    /**
     * Marked non-null with both the Android and the JetBrains annotations, and every call returns
     * a new holder over a freshly inflated row.
     */
    @NonNull
    @NotNull
    @Override
    public MyStoreManagementViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_store_management_adapter,parent,false);
        return new MyStoreManagementViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyStoreManagementViewHolder holder, int position) {
        holder.nameView.setText(shopList.get(position).getName());
        // On a failed load the icon shows the error drawable, and fitCenter scales the image to
        // fit within the view.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error)
                .fitCenter();
        com.bumptech.glide.Glide.with(context)
                .load(shopList.get(position).getImg())
                .apply(options)
                .into(holder.iconView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound position and the ShopListBean found at that index when the tap
                // happens.
                listener.onItemClick(position,shopList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty.
        if (shopList == null){
            return 0;
        }else{
            return shopList.size();
        }
    }

    public void setData(List<MyMenuBean.DataListBean.ShopListBean> menus){
        // The caller's list is kept by reference, and the full-data notify rebinds every visible
        // row.
        shopList = menus;
        notifyDataSetChanged();
    }

    public class MyStoreManagementViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;
        public TextView nameView;

        /**
         * Looks up the icon and name views once per inflated row so that binding needs no further
         * findViewById calls.
         */
        public MyStoreManagementViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.entrance_image);
            nameView = itemView.findViewById(R.id.entrance_name);
        }
    }

    public MyStoreManagementClickListener listener;

    public interface MyStoreManagementClickListener{
        void onItemClick(int position,MyMenuBean.DataListBean.ShopListBean bean);
    }

    public void setListener(MyStoreManagementClickListener listener){
        this.listener = listener;
    }


}
