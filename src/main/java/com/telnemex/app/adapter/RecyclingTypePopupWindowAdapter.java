/*
 * Lists recycling category titles in a popup as a single-choice list. Each row's color comes from
 * the flag stored on its DataListBean, so selection state lives in the shared beans and not in the
 * adapter. A tap clears the flag on every bean, sets it on the tapped one, and reports the
 * position and id through OnItemSelectListener. It then redraws all rows. The listener must be set
 * before the first tap.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.RecyclingTypeBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclingTypePopupWindowAdapter extends RecyclerView.Adapter<RecyclingTypePopupWindowAdapter.PopupViewHolder> {
    private List<RecyclingTypeBean.DataListBean> items = new ArrayList<>();
    private Context context;
    private OnItemSelectListener listener;

    public RecyclingTypePopupWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclingTypePopupWindowAdapter.PopupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_popupwindow_text, parent, false);
        return new RecyclingTypePopupWindowAdapter.PopupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclingTypePopupWindowAdapter.PopupViewHolder holder, int position) {
        holder.text.setText(items.get(position).getTitle());
        // Flagged rows use the small_program_assist color and all others use black. Both branches
        // set a color because a recycled holder keeps whatever color its last row had.
        if (items.get(position).isFlag()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.small_program_assist));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one bean flagged. For example, tapping
                // row 2 after row 0 leaves only row 2 marked.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                if(!items.get(position).isFlag()) {
                    items.get(position).setFlag(true);
                    listener.onItemSelect(position, items.get(position).getId());
                }
                // A full refresh is needed because the previously selected row, wherever it sits,
                // must be rebound to turn black.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<RecyclingTypeBean.DataListBean> items) {
        // The identity guard stops clear() from emptying the source before addAll reads it. Only
        // references are copied, so the beans are shared and flag changes made here show up in the
        // caller's objects.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public class PopupViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public PopupViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, int id);
    }
}
