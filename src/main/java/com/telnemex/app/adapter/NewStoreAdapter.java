/*
 * Builds store cards with a rounded cover image, a title, activity text, a street-plus-address
 * line and a status text, and reports a tapped card's position and id to a NewStoreClickListener.
 * Unlike the adapters that keep the caller's list, it owns dataList, created empty at
 * construction, and setData copies incoming items into it before redrawing. Binding reads every
 * field from dataList.get(position), and the click handler reads the id again at tap time.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.NewStoreBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NewStoreAdapter extends RecyclerView.Adapter<NewStoreAdapter.NewStoreViewHolder> {

    public Context context;
    /**
     * Starts empty and is never reassigned in this class, so the count stays zero until setData
     * copies items in.
     */
    public List<NewStoreBean.DataListBean> dataList = new ArrayList<>();

    public NewStoreAdapter(Context context){
        this.context = context;
    }
    @Override
    public NewStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_new_store_adapter,parent,false);
        return new NewStoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewStoreViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error);
        // The two option sets are applied in turn: rounded corners with a radius of 10 pixels,
        // then the error drawable for failed loads.
        RequestOptions transformOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        com.bumptech.glide.Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(transformOptions)
                .apply(options)
                .into(holder.coverView);

        holder.titleView.setText(dataList.get(position).getTitle());
        holder.activityView.setText(dataList.get(position).getHuodong());

        // Two spaces separate street name and address, so street "A" and address "B" show as "A
        // B".
        holder.addressView.setText(dataList.get(position).getStreet_name() + "  " + dataList.get(position).getAddress());
        // When getIsjin() returns 1 a fixed label replaces the time; any other value shows
        // getRisetime().
        if (dataList.get(position).getIsjin() == 1){
            holder.timeView.setText("立即查看");
        }else{
            holder.timeView.setText(dataList.get(position).getRisetime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,dataList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null){
            return dataList.size();
        }else {
            return 0;
        }


    }

    public void setData(List<NewStoreBean.DataListBean> lists){
        // Skips the copy when the caller passes dataList itself: clearing first would empty the
        // very list being added back and leave no rows. The notify still runs in that case, so a
        // caller that edited dataList directly can refresh by passing it back.
        if (dataList != lists){
            dataList.clear();
            dataList.addAll(lists);
        }

        notifyDataSetChanged();
    }

    public class NewStoreViewHolder extends RecyclerView.ViewHolder{
        public ImageView coverView;

        public TextView titleView;
        public TextView addressView,activityView;
        public TextView timeView;

        public NewStoreViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.store_img);
            titleView = itemView.findViewById(R.id.store_name);
            addressView = itemView.findViewById(R.id.store_address);
            activityView = itemView.findViewById(R.id.store_tips);
            timeView = itemView.findViewById(R.id.see);
        }
    }

    public NewStoreClickListener listener;

    public void setListener(NewStoreClickListener listener){
        this.listener = listener;
    }
    /**
     * id is the getId() value of the tapped card's bean.
     */
    public interface NewStoreClickListener{
        void onItemClick(int position,int id);
    }

}
