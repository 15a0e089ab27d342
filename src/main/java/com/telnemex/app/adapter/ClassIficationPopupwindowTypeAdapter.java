/*
 * Shows industry types in a popup as a list where one type at a time is marked selected. A
 * selected row gets an orange name on an item_selected background; any other row gets black text
 * on white. The selection is held in each bean's flag, in the list the caller also holds. A tap
 * moves the flag to the tapped row, reports the position and the type id to the listener, and
 * redraws every row.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.IndustryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationPopupwindowTypeAdapter extends RecyclerView.Adapter<ClassIficationPopupwindowTypeAdapter.TypeViewHolder> {

    public Context context;
    public List<IndustryTypeBean.DataListBean> dataList;
    public TypeItemClickListener itemClickListener;

    public ClassIficationPopupwindowTypeAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(TypeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the caller's list as is, so flag changes made here show up in the caller's beans and
     * the reverse.
     */
    public void setDataList(List<IndustryTypeBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NotNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.item_popupwindow_type_layout, parent, false);
        TypeViewHolder typeViewHolder = new TypeViewHolder(inflate);
        return typeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TypeViewHolder holder, int position) {
        holder.nameView.setText(dataList.get(position).getName());

        // Text colour and background are both set in each branch, so a recycled row never keeps
        // the highlight of a row bound earlier.
        if (dataList.get(position).isFlag()) {
            holder.nameView.setTextColor(context.getResources().getColor(com.telnemex.app.R.color.shopping_mall_orange));
            holder.backgroundLayout.setBackgroundColor(context.getResources().getColor(com.telnemex.app.R.color.item_selected));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            // black and white come from the imported tuicore R, while app colors and layouts are
            // written as com.telnemex.app.R.
            holder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all flags before setting one, so at most one row is highlighted. For
                // example, with type 1 selected, tapping type 4 clears type 1 and highlights type
                // 4.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }

                // Right after the loop this flag is false, so the branch runs on every tap and the
                // listener fires even when the current type is tapped again.
                if (!dataList.get(position).isFlag()) {
                    dataList.get(position).setFlag(true);
                    itemClickListener.onItemSelected(position, dataList.get(position).getId());
                }
                // Redraws all rows so that both the old and the new selection update their
                // colours.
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

    /**
     * Finds the name text and its background layout once per inflated row. The bind changes both,
     * so both are cached.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ConstraintLayout backgroundLayout;

        public TypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.telnemex.app.R.id.tv_item_popupwindow_name);
            backgroundLayout = itemView.findViewById(com.telnemex.app.R.id.cl_item_popupwindow_background);

        }
    }


    public interface TypeItemClickListener {
        void onItemSelected(int position, int typeId);
    }
}
