/*
 * Renders service entries as icon-and-name rows, loading each icon with Glide, and forwards row
 * taps with the service bean to a MyServiceClickListener. Data arrives through setData, which
 * replaces the list reference and triggers a full redraw, and the listener arrives through
 * setListener. Inflation, image loading and the row count all read the shared context and
 * serviceList fields.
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

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyServiceViewHolder> {

    public Context context;
    public List<MyMenuBean.DataListBean.ServiceListBean> serviceList;

    public MyServiceAdapter(Context context){
        this.context = context;
    }

    @Override
    public MyServiceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Reuses the store-management row layout, so the holder looks up the same entrance_image
        // and entrance_name ids.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_store_management_adapter,parent,false);
        return new MyServiceAdapter.MyServiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyServiceAdapter.MyServiceViewHolder holder, int position) {
        holder.nameView.setText(serviceList.get(position).getName());
        // Options are built for each bind: the error drawable on a failed load, and fitCenter to
        // keep the whole image visible.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error)
                .fitCenter();
        com.bumptech.glide.Glide.with(context)
                .load(serviceList.get(position).getImg())
                .apply(options)
                .into(holder.iconView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time together with the bean that serviceList
                // holds at that index when the tap happens.
                listener.onItemClick(position,serviceList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (serviceList == null)
            return 0;
        else
            return serviceList.size();
    }

    public void setData(List<MyMenuBean.DataListBean.ServiceListBean> lists){
        // Keeps the caller's list object itself, so later edits to that list reach the screen only
        // with another notify call.
        serviceList = lists;
        notifyDataSetChanged();
    }

    public class MyServiceViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;
        public TextView nameView;

        public MyServiceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.entrance_image);
            nameView = itemView.findViewById(R.id.entrance_name);
        }
    }

    public interface MyServiceClickListener {
        void onItemClick(int positon,MyMenuBean.DataListBean.ServiceListBean bean);
    }
    public MyServiceClickListener listener;

    public void setListener(MyServiceClickListener listener){
        this.listener = listener;
    }


}
