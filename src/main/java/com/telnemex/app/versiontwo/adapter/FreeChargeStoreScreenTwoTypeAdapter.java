/*
 * Lists AllListBean entries, the nested level under QuxianListBean, as single-choice rows. The
 * bean's flag drives the text colour. A tap clears the flags of the whole list, sets the tapped
 * one, passes the position and the bean id to the listener, and then redraws. The list given to
 * setDataList is used in place, so the caller and this adapter share the same beans and flags.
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

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStoreScreenTwoTypeAdapter extends RecyclerView.Adapter<FreeChargeStoreScreenTwoTypeAdapter.ItemViewHolder> {

    private List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> items = new ArrayList<>();
    private Context context;
    private OnSelectListener listener;

    public FreeChargeStoreScreenTwoTypeAdapter(Context context) {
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
        // Keeps this holder out of RecyclerView's recycling pool, so it is not rebound for a
        // different row.
        holder.setIsRecyclable(false);
        holder.title.setText(items.get(position).getName());
        // The flag chooses between the selected text colour and black. The background colour is
        // set in both branches.
        if (items.get(position).isFlag()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        } else {
            holder.title.setTextColor(context.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the selection over the whole list before marking the tapped row, so
                // afterwards exactly one entry is flagged.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                // The flags were just reset, so this branch runs on every tap. Tapping the
                // selected row again fires onSelect a second time with the same position and id.
                if (!items.get(position).isFlag()) {
                    items.get(position).setFlag(true);
                    listener.onSelect(position, items.get(position).getId());
                }
                // The whole list is redrawn because both the previously selected row and the new
                // one changed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against setDataList having been given null, and reports no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shares the caller's list instead of copying it and triggers no redraw, so a refresh is left
     * to a later notify or tap.
     */
    public void setDataList(List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> items) {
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
