/*
 * Shows a list of menu entries, each as a Glide-loaded icon with a name, and reports taps to a
 * listener the caller supplies. The owner creates the adapter with a Context, passes a list to
 * setData, which also tells the RecyclerView to redraw, and registers a MyOtherClickListener
 * through setListener. The context field serves both layout inflation and image loading, and
 * menuList is read on every count, bind and click.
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

public class MyOtherAdapter extends RecyclerView.Adapter<MyOtherAdapter.MyOtherViewHolder> {

    public Context context;
    public List<MyMenuBean.DataListBean.MenuListBean> menuList;

    public MyOtherAdapter(Context context){
        this.context = context;
    }

    @Override
    public MyOtherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself; the
        // service and store-management lists use the same row layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_store_management_adapter,parent,false);
        return new MyOtherViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyOtherViewHolder holder, int position) {
        holder.nameView.setText(menuList.get(position).getName());
        // A failed load shows the error drawable, and fitCenter scales the picture to fit inside
        // the icon view without cropping.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error)
                .fitCenter();
        com.bumptech.glide.Glide.with(context)
                .load(menuList.get(position).getImg())
                .apply(options)
                .into(holder.iconView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and the bean is looked
                // up again from menuList at tap time.
                listener.onItemClick(position,menuList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null, so the RecyclerView gets zero rows instead of
        // an exception.
        if (menuList == null){
            return 0;
        }else{
            return menuList.size();
        }
    }

    public void setData(List<MyMenuBean.DataListBean.MenuListBean> menus){
        menuList = menus;
        notifyDataSetChanged();
    }

    public class MyOtherViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;
        public TextView nameView;

        public MyOtherViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.entrance_image);
            nameView = itemView.findViewById(R.id.entrance_name);
        }
    }

    public MyOtherClickListener listener;

    public interface MyOtherClickListener{
        void onItemClick(int position,MyMenuBean.DataListBean.MenuListBean bean);
    }

    public void setListener(MyOtherClickListener listener){
        this.listener = listener;
    }
}
