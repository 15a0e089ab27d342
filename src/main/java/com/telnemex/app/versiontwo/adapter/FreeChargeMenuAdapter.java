/*
 * Fills a RecyclerView with module entries, each row showing a title and an image, and forwards
 * row taps to a callback. Data comes in through setDataList, which adopts the caller's list and
 * redraws. Each bind reads the entry at the row position and wires a click handler that passes
 * that position and entry to the listener registered by setListener.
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

import com.bumptech.glide.Glide;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeMenuAdapter extends RecyclerView.Adapter<FreeChargeMenuAdapter.FreeChargeMenuViewHolder> {

    /**
     * Empty initial list, so the view shows no rows until setDataList is called; afterwards this
     * field points at the caller's list.
     */
    public List<FreeChargeMenuBean.DataListBean.MokuaiListBean> dataList = new ArrayList<>();
    public Context context;
    public FreeChargeMenuClickListener listener;

    public FreeChargeMenuAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public FreeChargeMenuViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_charge_menu_adapter, parent, false);
        return new FreeChargeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FreeChargeMenuViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getTitle());
        // Plain Glide load with no error image or rounded corners, unlike the coupon adapters.
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position together with the entry read from dataList when
                // the tap happens.
                listener.onItemClick(position, dataList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FreeChargeMenuViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public FreeChargeMenuViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img);
        }
    }

    public interface FreeChargeMenuClickListener {
        void onItemClick(int position, FreeChargeMenuBean.DataListBean.MokuaiListBean dataBean);
    }

    public void setListener(FreeChargeMenuClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<FreeChargeMenuBean.DataListBean.MokuaiListBean> dataBeanList){
        // Adopts the caller's list by reference, so both sides share it. A null list would make
        // getItemCount fail, since it calls size() directly.
        this.dataList = dataBeanList;
        notifyDataSetChanged();
    }
}
