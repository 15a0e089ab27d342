/*
 * Shows HomeTabBean entries, each as a title, subtitle and image in one layout, and passes the
 * whole tapped entry to OnItemClickListener2. setData copies the given list into the adapter's own
 * list, unless it is that same list, and then redraws everything.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.versiontwo.bean.HomeTabBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpecialRecyclerViewAdapter extends RecyclerView.Adapter<SpecialRecyclerViewAdapter.SpecialItemHolder>{

    public Context context;
    /**
     * The adapter's own copy of the entries; setData changes its contents, never the reference.
     */
    public List<HomeTabBean> dataList=new ArrayList<>();
    public OnItemClickListener2 itemClickListener;

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SpecialRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<HomeTabBean> dataList){
        if (this.dataList!=dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SpecialItemHolder holder, int position) {
        holder.titleText.setText(dataList.get(position).getTitle());
        holder.subtitleText.setText(dataList.get(position).getSubtitle());

        // The image loads without a placeholder or error drawable, unlike the rows in the other
        // adapters here.
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .into(holder.imageView);

        // Passes the entry at the bind-time position; itemClickListener must be set before a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(dataList.get(position));
            }
        });
    }

    @NonNull
    @NotNull
    @Override
    public SpecialItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(context).inflate(R.layout.item_home_locate_top_menu_adapter,parent,false);

        return new SpecialItemHolder(view);
    }

    /**
     * Finds the row's image, title and subtitle views once, when the holder is created.
     */
    public class SpecialItemHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public TextView titleText;
        public TextView subtitleText;

        public SpecialItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.img);
            titleText=itemView.findViewById(R.id.title);
            subtitleText=itemView.findViewById(R.id.subtitle);
        }
    }

    /**
     * Receives the full entry, not a position or id.
     */
    public interface OnItemClickListener2{
        void onItemClick(HomeTabBean homeTabBean);
    }
}
