/*
 * Displays store entries in a RecyclerView. Each row has a title, a time range, an optional image
 * strip and up to three subtitle lines. setDataList copies items into the adapter's own list and
 * triggers a full rebind. onCreateViewHolder inflates a row, NewStoreViewHolder looks up its child
 * views once, and onBindViewHolder fills them from the item at that position. A tap on a row goes
 * to the listener set through setListener, carrying the position and the item's id, so setListener
 * must run before rows can be clicked.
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
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;
import com.telnemex.app.view.img.ActivityMultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreNewStoreAdapter extends RecyclerView.Adapter<StoreNewStoreAdapter.NewStoreViewHolder> {

    /**
     * Callback for row taps; id is read from the tapped item's getId.
     */
    public interface NewStoreClickListener{
        public void onItemClick(int position, int id);
    }
    /**
     * The adapter owns this list and it starts empty, so getItemCount returns 0 until setDataList
     * fills it.
     */
    public List<StoreActivityUnifiedBean.Data> dataList = new ArrayList<>();
    public NewStoreClickListener listener;
    /**
     * Used to inflate rows. onBindViewHolder also casts it to Activity for the image strip, so it
     * must be an Activity whenever an item has images.
     */
    public Context context;

    public StoreNewStoreAdapter(Context context){
        this.context = context;
    }
    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row only sets
     * values.
     */
    public class NewStoreViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public TextView timeView;
        public LinearLayout line1Layout;
        public LinearLayout line2Layout;
        public LinearLayout line3Layout;
        public TextView line1Text;
        public TextView line2Text;
        public TextView line3Text;
        public ActivityMultiImageView imagesView;

        public NewStoreViewHolder(@NonNull @NotNull View itemView) {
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
    public NewStoreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.store_new_store_item, parent, false);
        return new NewStoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NewStoreViewHolder holder, int position) {
        holder.titleView.setText(dataList.get(position).getTitle());
        // The start and end values are joined by a hyphen, so risetime "9:00" and endtime "18:00"
        // show as "9:00-18:00".
        holder.timeView.setText(dataList.get(position).getRisetime()+"-"+dataList.get(position).getEndtime());

        // The strip is shown only for a non-null, non-empty image list. Otherwise GONE collapses
        // it so it takes no space in the row.
        if (dataList.get(position).getImgall() != null && dataList.get(position).getImgall().size()>0){
            holder.imagesView.setImages((Activity) context, dataList.get(position).getImgall(), 97, 97);
            holder.imagesView.setVisibility(View.VISIBLE);
        }else {
            holder.imagesView.setVisibility(View.GONE);
        }

        // The layout shown depends on how many subtitles the item has
        holder.line1Layout.setVisibility(View.GONE);
        // Recycled holders keep the visibility from their previous item, so all three lines are
        // hidden first to clear stale subtitles. With zero or more than three subtitles no branch
        // below matches, and every line stays hidden.
        holder.line2Layout.setVisibility(View.GONE);
        holder.line3Layout.setVisibility(View.GONE);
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

        // position is fixed when the row is bound. The listener receives that index and the id of
        // the item stored at it when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,dataList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(NewStoreClickListener listener) {
        this.listener = listener;
    }
    /**
     * Copies into the adapter's own list instead of keeping the caller's reference. The identity
     * check skips the copy when the adapter's own list is passed back, because clearing it first
     * would empty the source and leave nothing to add. notifyDataSetChanged runs in both cases and
     * rebinds every visible row.
     */
    public void setDataList(List<StoreActivityUnifiedBean.Data> dataList) {
        if (this.dataList != dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
