/*
 * Shows home module images in a RecyclerView, loading each bean's img value with Glide and
 * reporting a row tap to the listener by its index only. The caller fills the list with setData,
 * which stores it without refreshing, and must register the handler with setListener before rows
 * are tapped.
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
import com.telnemex.app.bean.ModelHomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeAdvertisementAdapter extends RecyclerView.Adapter<HomeAdvertisementAdapter.AdImageViewHolder>{
    public List<ModelHomeBean.DataListBean.MokuaiListBean>dataList;

    /**
     * Named Context like the type; it is the context used both for inflating rows and for Glide
     * requests.
     */
    public Context Context;
    public HomeAdvertisementAdapter.OnAdItemClickListener listener;

    public HomeAdvertisementAdapter(android.content.Context context) {
        Context = context;
    }

    @NotNull
    @Override
    public AdImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(Context).inflate(R.layout.item_advertisement,parent,false);
        AdImageViewHolder adImageViewHolder=new AdImageViewHolder(v);
        return adImageViewHolder;
    }

    public void setListener(HomeAdvertisementAdapter.OnAdItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AdImageViewHolder holder, int position) {
        Glide.with(Context).load(dataList.get(position).getImg()).into(holder.imageView);
        final int P=position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is passed, so the listener looks the bean up in the list it
                // supplied; P is the index captured when this holder was bound.
                listener.onItemClick(P);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    public class AdImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public AdImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView);
        }
    }
    /**
     * Keeps the caller's list by reference without notifying, so call it before the adapter is
     * attached or refresh the adapter afterwards.
     */
    public void setData(List<ModelHomeBean.DataListBean.MokuaiListBean> dataList){
        this.dataList=dataList;
    }
    public interface OnAdItemClickListener {
        void onItemClick(int P);
    }
}
