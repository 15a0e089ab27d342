/*
 * Renders FreeChargeTwoTypeBean.DataListBean entries as single-choice rows, using each entry's
 * flag as the selection state. When an entry is flagged, its text is coloured and its container
 * gets the selected background. Tapping a row clears all flags, flags that row, reports its
 * position and id through OnSelectListener, and refreshes every row. The entries are the caller's
 * own objects, because setDataList keeps the passed list.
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
import com.telnemex.app.versiontwo.bean.FreeChargeTwoTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeTwoTypeAdapter extends RecyclerView.Adapter<FreeChargeTwoTypeAdapter.ItemViewHolder> {

    private List<FreeChargeTwoTypeBean.DataListBean> items = new ArrayList<>();
    private Context context;
    private OnSelectListener listener;

    public FreeChargeTwoTypeAdapter(Context context) {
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
        // Setting the holder as not recyclable stops RecyclerView from handing it to another
        // position.
        holder.setIsRecyclable(false);
        holder.title.setText(items.get(position).getName());
        // A flagged entry gets the selected text colour and background; any other entry gets black
        // text.
        if (items.get(position).isFlag()){
            holder.title.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        }else {
            holder.title.setTextColor(context.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags before setting one keeps the selection to a single entry
                // after the tap.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                // The loop above leaves no flag set, so this always runs. A repeated tap on the
                // same row reports the same id again.
                if (!items.get(position).isFlag()) {
                    items.get(position).setFlag(true);
                    listener.onSelect(position, items.get(position).getId());
                }
                // Refreshes all rows after the callback, so both the old and the new selection are
                // redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (items == null){
            return 0;
        }
        return items.size();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given reference as is, with no copy and no notify call.
     */
    public void setDataList(List<FreeChargeTwoTypeBean.DataListBean> items) {
        this.items = items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public ConstraintLayout container;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.township_name);
            container = itemView.findViewById(R.id.item);
        }
    }
}
