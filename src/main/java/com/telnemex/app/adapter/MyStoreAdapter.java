/*
 * Lists stores by name only, with no image, and reports a tapped store's position and bean to a
 * MyStoreClickListener. setData stores the caller's list, getItemCount reads its size, and
 * onBindViewHolder fills each row's shop_name text and click handler from it.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.MyStoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyStoreAdapter extends RecyclerView.Adapter<MyStoreAdapter.MyStoreViewHolder> {

    public Context context;
    public List<MyStoreBean.DataListBean.ListListBean> storeList;

    public MyStoreAdapter(Context context){
        this.context = context;
    }

    @Override
    public MyStoreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Uses its own row layout, in which shop_name is the only view the holder binds.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_store_adapter,parent,false);
        return new MyStoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyStoreViewHolder holder, int position) {
        holder.nameView.setText(storeList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is fetched from storeList at tap time, using the position captured when
                // the row was bound.
                listener.onItemClick(position,storeList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before any setData the list is null, and the RecyclerView sees zero rows.
        if (storeList == null){
            return 0;
        }else{
            return storeList.size();
        }
    }

    public void setData(List<MyStoreBean.DataListBean.ListListBean> lists){
        // Only replaces the reference; unlike the setData of the sibling adapters, no notify call
        // is made here.
        storeList = lists;
    }

    public class MyStoreViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public MyStoreViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.shop_name);
        }
    }

    public MyStoreClickListener listener;

    public interface MyStoreClickListener{
        void onItemClick(int position,MyStoreBean.DataListBean.ListListBean bean);
    }

    public void setListener(MyStoreClickListener listener){
        this.listener = listener;
    }
}
