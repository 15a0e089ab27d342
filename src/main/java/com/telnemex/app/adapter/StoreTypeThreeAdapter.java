/*
 * Shows the third level of industry types, with two separate marks on each row. The
 * selectedPosition field, set from outside, picks the row whose background and text colour are
 * highlighted, while each item's own flag picks the check icon and also forces the highlighted
 * text colour. A tap only reports the position and id; the adapter changes neither mark itself, so
 * the caller must update them and refresh the list.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.IndustryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreTypeThreeAdapter extends RecyclerView.Adapter<StoreTypeThreeAdapter.ThreeViewHolder> {
    private Context context;
    /**
     * Held by reference; null until setDataList is called, which getItemCount reports as no rows.
     */
    private List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> dataList;

    private ThreeClickListener itemClickListener;

    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition=-1;

    public StoreTypeThreeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ThreeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type_adapter, parent, false);
        return new ThreeViewHolder(view);
    }

    public void setItemClickListener(ThreeClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDataList(List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> dataList) {
        this.dataList = dataList;
    }
    /**
     * Does not refresh; the caller must notify the adapter for the new highlight to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition =selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ThreeViewHolder holder, int position) {
        holder.nameText.setText(dataList.get(position).getName());

        // Both colours are reset in the else branch because recycled views may still show the
        // highlight from another row.
        if (selectedPosition==position){
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_selected));
        }else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Runs after the position check, so a flagged item keeps the highlighted text colour even
        // off selectedPosition; for example, with selectedPosition at -1 a flagged row shows a
        // white background, highlighted text and the checked icon.
        if (dataList.get(position).isFlag()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.store_type_checked));
        } else {
            holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.store_type_unchecked));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position and item id only; any selection change has to be made by
                // the listener.
                itemClickListener.onThreeTypeClick(position,dataList.get(position).getId());
            }
        });
    }

    public interface ThreeClickListener {
        void onThreeTypeClick(int position, int id);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Uses the same layout and view ids as the first-level type list.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;          // 分类名称
        private ImageView arrowIcon;        // 指示图标
        private ConstraintLayout container; // 容器

        public ThreeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.township_name);
            container = itemView.findViewById(R.id.item);
            arrowIcon = itemView.findViewById(R.id.img);
        }
    }
}
