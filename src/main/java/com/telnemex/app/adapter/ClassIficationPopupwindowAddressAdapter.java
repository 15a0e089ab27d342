/*
 * Shows a popup list of streets where one row at a time can be marked selected. The selection
 * lives in each bean's flag, which is shared with whoever holds the same list. A bind colours the
 * name orange when the flag is set and black otherwise. A tap moves the flag to the tapped row,
 * reports its position and street id, and redraws all rows.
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
import com.telnemex.app.bean.TownshipStreetBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationPopupwindowAddressAdapter extends RecyclerView.Adapter<ClassIficationPopupwindowAddressAdapter.AddressViewHolder> {

    public AddressItemClickListener itemClickListener;
    public Context context;
    public List<TownshipStreetBean.DataListBean> dataList;

    public ClassIficationPopupwindowAddressAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(AddressItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the caller's list as is, so the flag changes made by the click handler are visible to
     * the caller through the same objects.
     */
    public void setDataList(List<TownshipStreetBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NotNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.item_popupwindow_sort_layout, parent, false);
        AddressViewHolder addressViewHolder = new AddressViewHolder(inflate);
        return addressViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AddressViewHolder holder, int position) {
        holder.nameView.setText(dataList.get(position).getStreet_name());

        // Both branches set a colour on every bind, because a recycled row would otherwise keep
        // the orange colour of a row bound earlier.
        if (dataList.get(position).isFlag()) {
            holder.nameView.setTextColor(context.getResources().getColor(com.telnemex.app.R.color.shopping_mall_orange));
        } else {
            // The unqualified R here is the imported com.tencent.qcloud.tuicore.R, so app
            // resources are written with the full com.telnemex.app.R prefix.
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first, so at most one is set after the tap. For example, with
                // five rows and row 2 selected, tapping row 4 leaves only row 4 flagged.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }
                // After the clearing loop the tapped flag is always false. So this branch runs on
                // every tap, including a tap on the row that was already selected, and the
                // listener is called each time.
                if (!dataList.get(position).isFlag()) {
                    dataList.get(position).setFlag(true);
                    itemClickListener.onItemSelected(position, dataList.get(position).getStreet_id());
                }

                // Redraws every row, because the row that lost its orange colour can be anywhere
                // in the list.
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

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public AddressViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.telnemex.app.R.id.tv_item_popupwindow_name);
        }
    }


    public interface AddressItemClickListener {
        void onItemSelected(int position, int streetId);
    }
}
