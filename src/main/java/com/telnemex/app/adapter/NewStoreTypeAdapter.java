/*
 * Shows category chips as text, styling each chip as selected or unselected from the bean's flag,
 * and reports a tapped chip's position and cid to a NewStoreTypeClickListener. cateList is owned
 * by the adapter and refilled by setData, which always ends in a full redraw. Selection state
 * lives in the beans, not in the adapter, so a new selection appears once the flags are updated
 * and the adapter is notified.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.NewStoreDateBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreTypeAdapter extends RecyclerView.Adapter<NewStoreTypeAdapter.NewStoreTypeViewHolder> {

    public Context context;
    public List<NewStoreDateBean.DataListBean.CateListBean> cateList = new ArrayList<>();

    public NewStoreTypeAdapter(Context context){
        this.context = context;
    }

    @Override
    public NewStoreTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_new_store_type_adapter,parent,false);
        return new NewStoreTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewStoreTypeViewHolder holder, int position) {
        holder.nameView.setText(cateList.get(position).getCatename());
        // Each branch sets both the text color and the background, because a recycled view
        // otherwise keeps the style of the row it showed before.
        if (cateList.get(position).isFlag()){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.new_store_type_selected));
        }else{
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.new_store_type_unselected));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category's cid is delivered as the listener's pid argument.
                listener.onItemClick(position,cateList.get(position).getCid());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (cateList!=null){
            return cateList.size();
        }else{
            return 0;
        }
    }

    public void setData(List<NewStoreDateBean.DataListBean.CateListBean> lists){
        // Guards against the caller passing cateList itself, which clear() would empty before
        // addAll could copy it back.
        if (cateList != lists){
            cateList.clear();
            cateList.addAll(lists);
        }
        notifyDataSetChanged();
    }

    public class NewStoreTypeViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public NewStoreTypeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.type_name);
        }
    }

    public NewStoreTypeClickListener listener;

    public void setListener(NewStoreTypeClickListener listener){
        this.listener = listener;
    }

    public interface NewStoreTypeClickListener{
        void onItemClick(int position,int pid);
    }

}
