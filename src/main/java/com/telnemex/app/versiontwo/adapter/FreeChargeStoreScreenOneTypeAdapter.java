/*
 * Lists QuxianListBean entries as selectable rows and highlights a row whose flag is set with the
 * selected text colour and background. A tap clears every flag in the list, flags the tapped row,
 * reports its position and id to the listener, and redraws all rows. The adapter works directly on
 * the list passed to setDataList, so the selection flags written here are visible to the caller.
 */
package com.telnemex.app.versiontwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStoreScreenOneTypeAdapter extends RecyclerView.Adapter<FreeChargeStoreScreenOneTypeAdapter.ItemViewHolder> {

    private List<FreeChargeMenuBean.DataListBean.QuxianListBean> items = new ArrayList<>();
    private Context context;
    private OnSelectListener listener;

    public FreeChargeStoreScreenOneTypeAdapter(Context context) {
        this.context = context;
    }

    public interface OnSelectListener {
        void onSelect(int position, int id);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_ification_popupwindow_type_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse by another row.
        holder.setIsRecyclable(false);

        // Both branches set the text colour and the background, so a row's look depends only on
        // its current flag.
        if (items.get(position).isFlag()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        } else {
            holder.title.setTextColor(context.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first makes the tapped row the only flagged one once the
                // click has run.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                // All flags were cleared just above, so this check passes on every tap. A tap on
                // the row that is already selected calls onSelect again with the same id.
                if (!items.get(position).isFlag()){
                    items.get(position).setFlag(true);
                    // The listener gets both the row index and the bean's own id.
                    listener.onSelect(position, items.get(position).getId());
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setDataList counts as zero rows instead of failing here.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference without copying and without notifying, so the rows stay as they are
     * until a refresh is triggered.
     */
    public void setDataList(List<FreeChargeMenuBean.DataListBean.QuxianListBean> items) {
        this.items = items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ConstraintLayout container;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.township_name);
            container = itemView.findViewById(R.id.item);
        }
    }
}
