/*
 * Shows the first level of industry types with a single selection kept in each item's own flag.
 * Binding reads the flag and whether the item has a non-empty second-level list to choose the text
 * colour, the background and the indicator icon. A tap clears every flag, marks the tapped item,
 * tells the listener and redraws the whole list. Because the flags live on the caller's item
 * objects, the caller sees the selection there too.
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

public class StoreTypeAdapter extends RecyclerView.Adapter<StoreTypeAdapter.TypeViewHolder> {

    private Context context;

    private TypeClickListener itemClickListener;

    /**
     * Public and held by reference, so the selection flags written by a tap change the caller's
     * own objects.
     */
    public List<IndustryTypeBean.DataListBean> dataList;

    public StoreTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type_adapter, parent, false);
        return new TypeViewHolder(view);
    }

    public void setItemClickListener(TypeClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stores the reference without refreshing; the caller must notify the adapter after setting
     * new data.
     */
    public void setDataList(List<IndustryTypeBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TypeViewHolder holder, int position) {
        holder.nameText.setText(dataList.get(position).getName());

        List<IndustryTypeBean.DataListBean.AllListTwoBean> allListTwo = dataList.get(position).getAll();
        // For an item with children, the icon shows the has-children drawable when selected and is
        // hidden otherwise.
        if (allListTwo != null && allListTwo.size() > 0) {
            if (dataList.get(position).isFlag()) {
                holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.store_type_has_children));
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
            }
        } else {
            // For an item without children, the icon shows the checked drawable when selected;
            // when not, the unchecked drawable is set but the icon is hidden.
            if (dataList.get(position).isFlag()) {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.store_type_checked_top));
            } else {
                holder.arrowIcon.setBackground(context.getResources().getDrawable(R.drawable.store_type_unchecked_top));
                holder.arrowIcon.setVisibility(View.GONE);
            }
        }

        // Selected rows get the selected text colour and background; all others return to black on
        // white, which recycled views need.
        if (dataList.get(position).isFlag()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one item selected across the list.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }
                // Because the loop has just cleared every flag, this branch runs on every tap, so
                // tapping the row that is already selected marks it again and calls the listener
                // again.
                if (!dataList.get(position).isFlag()) {
                    dataList.get(position).setFlag(true);
                    itemClickListener.onTypeClick(position,dataList.get(position).getId());
                }

                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, also has to be redrawn.
                notifyDataSetChanged();
            }
        });

    }

    public interface TypeClickListener {
        void onTypeClick(int position, int id);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Finds the name text, indicator icon and row container once per holder; binding sets their
     * colours and drawables.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;          // 分类名称
        private ImageView arrowIcon;        // 指示图标
        private ConstraintLayout container; // 容器

        public TypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.township_name);
            container = itemView.findViewById(R.id.item);
            arrowIcon = itemView.findViewById(R.id.img);
        }
    }
}
