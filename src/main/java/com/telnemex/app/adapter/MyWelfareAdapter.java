/*
 * Shows a strip of banner images, each loaded by Glide into a single ImageView, and on a tap
 * reports the position with the banner's id and name rather than the whole bean. The caller's list
 * is stored by setData, which triggers a redraw, and the count, bind and click handler all read
 * it.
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
import com.telnemex.app.bean.BannerBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyWelfareAdapter extends RecyclerView.Adapter<MyWelfareAdapter.MyWelfareViewHolder> {

    public Context context;
    public List<BannerBean.DataListBean> welfareList;

    public MyWelfareAdapter (Context context){
        this.context = context;
    }

    @Override
    public MyWelfareViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates the album-image row layout, whose only bound view is img.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_details_album_img_adapter,parent,false);
        return new MyWelfareAdapter.MyWelfareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyWelfareViewHolder holder, int position) {
        // Loads with no RequestOptions: this adapter sets no error drawable and no scaling.
        com.bumptech.glide.Glide.with(context)
                .load(welfareList.get(position).getImg())
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three lookups into welfareList at tap time supply the position, the id and the
                // name of the banner at the captured index.
                listener.onItemClick(position,welfareList.get(position).getId(),welfareList.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set yet the RecyclerView shows no rows.
        if (welfareList == null){
            return 0;
        }else{
            return welfareList.size();
        }
    }

    public void setData(List<BannerBean.DataListBean> lists){
        // Stores the caller's list by reference and rebinds every visible row.
        welfareList = lists;
        notifyDataSetChanged();
    }

    public class MyWelfareViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public MyWelfareViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
        }
    }

    public MyWelfareClickListener listener;

    public interface MyWelfareClickListener{
        void onItemClick(int position,int id,String name);
    }

    public void setListener(MyWelfareClickListener listener){
        this.listener = listener;
    }

}
