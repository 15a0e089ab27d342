/*
 * Shows the sort options of a popup as a list where one entry at a time is marked selected. The
 * mark is each SortBean's flag: an orange name means set, black means clear. A tap clears all
 * flags, sets the tapped one, tells the listener the position and the option's id, and redraws the
 * list. The flags are stored in beans the caller also holds, so the current choice survives
 * between popup openings as long as the caller keeps the same list.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.SortBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationPopupwindowSortAdapter extends RecyclerView.Adapter<ClassIficationPopupwindowSortAdapter.SortViewHolder> {

    public SortItemClickListener itemClickListener;
    public Context context;
    public List<SortBean> dataList;

    public ClassIficationPopupwindowSortAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(SortItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list, not a copy, and does not notify the adapter.
     */
    public void setDataList(List<SortBean> dataList) {
        this.dataList = dataList;
    }

    @NotNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.item_popupwindow_sort_layout, parent, false);
        SortViewHolder sortViewHolder = new SortViewHolder(inflate);
        return sortViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SortViewHolder holder, int position) {
        holder.nameView.setText(dataList.get(position).getName());

        // Recycled rows keep their last colour, so each bind sets the colour explicitly from the
        // flag.
        if (dataList.get(position).isFlag()) {
            holder.nameView.setTextColor(context.getResources().getColor(com.telnemex.app.R.color.shopping_mall_orange));
        } else {
            // This R is the imported tuicore R, while the app's own resources use the full
            // com.telnemex.app.R name.
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting every flag keeps the selection single. For example, if row 0 is
                // flagged and row 3 is tapped, row 0 is cleared and row 3 is set.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }

                // The loop has just cleared this flag, so the condition always holds and every tap
                // reaches the listener, even a repeated tap on the same option.
                if (!dataList.get(position).isFlag()) {
                    dataList.get(position).setFlag(true);
                    itemClickListener.onItemSelected(position, dataList.get(position).getId());
                }
                // Refreshes the whole list because the previously flagged row is not tracked
                // separately.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == dataList) {
            return 0;
        }
        return dataList.size();
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public SortViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.telnemex.app.R.id.tv_item_popupwindow_name);
        }
    }


    public interface SortItemClickListener {
        void onItemSelected(int position,int id);
    }
}
