/*
 * Displays today's special entries in a RecyclerView with the same row structure as the new-store
 * list: title, time range, optional image strip and up to three subtitle lines. Items come from
 * StoreSpecialTodayBean and use qitime/zitime for the range. setDataList copies them into the
 * adapter's list and rebinds. onBindViewHolder fills each recycled holder, and a row tap reports
 * the position and item id to the listener installed with setListener.
 */
package com.telnemex.app.versiontwo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.StoreSpecialTodayBean;
import com.telnemex.app.view.img.ActivityMultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreSpecialTodayAdapter extends RecyclerView.Adapter<StoreSpecialTodayAdapter.SpecialTodayViewHolder> {

    /**
     * Callback for row taps; the id comes from the item's getId.
     */
    public interface SpecialTodayClickListener{
        public void onItemClick(int position, int id);
    }
    /**
     * Adapter-owned list, empty until setDataList, so the list shows no rows before data arrives.
     */
    public List<StoreSpecialTodayBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Inflates rows and is cast to Activity when images are bound, so an Activity must be passed
     * for items with images.
     */
    public Context context;
    public SpecialTodayClickListener listener;
    public StoreSpecialTodayAdapter(Context context){
        this.context = context;

    }
    /**
     * Resolves each child view with findViewById once when the row is inflated, so later binds
     * reuse the references.
     */
    public class SpecialTodayViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView timeView;
        public LinearLayout line1Layout;
        public LinearLayout line2Layout;
        public LinearLayout line3Layout;
        public TextView line1Text;
        public TextView line2Text;
        public TextView line3Text;
        public ActivityMultiImageView imagesView;
        public SpecialTodayViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_s_title);
            timeView = itemView.findViewById(R.id.tv_s_time);
            line1Layout = itemView.findViewById(R.id.view_line1);
            line1Text = itemView.findViewById(R.id.tv_line1_text);
            line2Layout = itemView.findViewById(R.id.view_line2);
            line2Text = itemView.findViewById(R.id.tv_line2_text);
            line3Layout = itemView.findViewById(R.id.view_line3);
            line3Text = itemView.findViewById(R.id.tv_line3_text);
            imagesView = itemView.findViewById(R.id.images_view);
        }
    }
    @NonNull
    @NotNull
    @Override
    public SpecialTodayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.store_special_today_item, parent, false);
        return new SpecialTodayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SpecialTodayViewHolder holder, int position) {
        holder.titleView.setText(dataList.get(position).getTitle());
        // qitime and zitime are concatenated around a hyphen; values "8:00" and "20:00" render as
        // "8:00-20:00".
        holder.timeView.setText(dataList.get(position).getQitime()+"-"+dataList.get(position).getZitime());

        // A null or empty image list collapses the strip with GONE. Otherwise the images are set
        // and the strip is made visible.
        if (dataList.get(position).getImgall() != null && dataList.get(position).getImgall().size()>0){
            holder.imagesView.setImages((Activity) context, dataList.get(position).getImgall(), 97, 97);
            holder.imagesView.setVisibility(View.VISIBLE);
        }else {
            holder.imagesView.setVisibility(View.GONE);
        }

        // The layout shown depends on how many subtitles the item has
        holder.line1Layout.setVisibility(View.GONE);
        // Every subtitle line is reset to hidden before the count check. Without this, a recycled
        // row that showed three lines would keep showing them for an item with one.
        holder.line2Layout.setVisibility(View.GONE);
        holder.line3Layout.setVisibility(View.GONE);
        // Only counts of 1, 2 or 3 fill lines. Each branch sets texts from index 0 upward and
        // shows the matching layouts. Larger or empty lists leave all three hidden.
        if (dataList.get(position).getSubtitle().size() == 1){
            holder.line1Text.setText(dataList.get(position).getSubtitle().get(0));
            holder.line1Layout.setVisibility(View.VISIBLE);
        }else if (dataList.get(position).getSubtitle().size() == 2){
            holder.line1Text.setText(dataList.get(position).getSubtitle().get(0));
            holder.line2Text.setText(dataList.get(position).getSubtitle().get(1));
            holder.line1Layout.setVisibility(View.VISIBLE);
            holder.line2Layout.setVisibility(View.VISIBLE);
        }else if (dataList.get(position).getSubtitle().size() == 3){
            holder.line1Text.setText(dataList.get(position).getSubtitle().get(0));
            holder.line2Text.setText(dataList.get(position).getSubtitle().get(1));
            holder.line3Text.setText(dataList.get(position).getSubtitle().get(2));
            holder.line1Layout.setVisibility(View.VISIBLE);
            holder.line2Layout.setVisibility(View.VISIBLE);
            holder.line3Layout.setVisibility(View.VISIBLE);
        }

        // The click handler uses the position captured at bind time and looks up the item's id in
        // dataList when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,dataList.get(position).getId());
            }
        });
    }

    public void setListener(SpecialTodayClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Replaces the contents rather than the reference. The identity check keeps a call with the
     * adapter's own list from clearing it before the addAll. The full-dataset notification always
     * follows.
     */
    public void setDataList(List<StoreSpecialTodayBean.DataListBean> dataList) {
        if (this.dataList != dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
