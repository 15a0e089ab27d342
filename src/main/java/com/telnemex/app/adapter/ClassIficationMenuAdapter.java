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

import e.c.a.b_2;
import e.c.a.n.h_2;
import e.c.a.n.r.d.i_2;
import e.c.a.n.r.d.z;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one image per menu entry. A tap reports only the position, so the listener must resolve it
 * against the same list passed to setData.
 */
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
     * Stored by reference without refreshing. Call notifyDataSetChanged afterwards, and keep the
     * list unchanged while positions from clicks are still in use.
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
        b_2.x(context)
                .B(new e.c.a.r.h_2().g0(new h_2<>(new i_2(), new z(10))))
                .w(dataList.get(position).getImg())
                .A0(holder.iconView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener must be set before any tap, because it is called without a
                // null check.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null until setData is called, so zero rows are reported.
        if (null == dataList){
            return 0;
        }
        return dataList.size();
    }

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
