/*
 * Shows CateListBean categories as a tappable list in which the flagged entry's title uses the
 * selected colour. A tap clears every flag, flags the tapped entry, requests a full redraw and
 * then passes the position to the listener. The list from setDataList is used directly, so the
 * flag changes land on the caller's beans.
 */
package com.telnemex.app.versiontwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeTypeAdapter extends RecyclerView.Adapter<FreeChargeTypeAdapter.ItemViewHolder> {

    private List<FreeChargeMenuBean.DataListBean.CateListBean> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener2 listener;

    public interface OnItemClickListener2{
        void onItemClick(int position);
    }

    public FreeChargeTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_charge_all_type_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        // Only the title colour reflects selection. Each branch sets it, so a reused holder shows
        // the colour for its current entry.
        if (items.get(position).isFlag()){
            holder.title.setTextColor(context.getResources().getColor(R.color.text_selected));
        }else {
            holder.title.setTextColor(context.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unflags every category first, so after the tap only the tapped one is flagged.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                // All flags were cleared on the line before, so the tapped entry is always flagged
                // here.
                if (!items.get(position).isFlag()){
                    items.get(position).setFlag(true);
                }
                // Notifying before the callback means the listener runs with the new flags already
                // in place. It receives only the position, so the listener has to look up the
                // entry itself.
                notifyDataSetChanged();
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list reference and does not notify, so new data shows only after a
     * separate refresh.
     */
    public void setDataList(List<FreeChargeMenuBean.DataListBean.CateListBean> items) {
        this.items = items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(butterknife.R.id.title);
        }
    }
}
