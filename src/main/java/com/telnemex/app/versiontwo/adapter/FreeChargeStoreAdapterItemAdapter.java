/*
 * Binds a list of HdListBean entries into rows and reports row taps to a single listener. Each row
 * shows a type label, the current price, a struck-through earlier price and a title. Data arrives
 * only through setItems, which copies the entries into the adapter's own list and redraws
 * everything. RecyclerView then calls onCreateViewHolder and onBindViewHolder for each visible
 * row. The listener receives no position or item, so the receiver learns only that some row was
 * tapped.
 */
package com.telnemex.app.versiontwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.versiontwo.bean.FreeChargeStoreBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStoreAdapterItemAdapter extends RecyclerView.Adapter<FreeChargeStoreAdapterItemAdapter.ItemViewHolder> {

    /**
     * Owned by the adapter: setItems refills this list instead of replacing it, so the reference
     * stays the same for the adapter's whole life.
     */
    private List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public FreeChargeStoreAdapterItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_free_charge_store_adapter_item_adpater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Type 1 gets one fixed label, and any other value, including 0 or an unknown code, gets
        // the other.
        if (items.get(position).getType() == 1) {
            holder.title.setText("团");
        } else {
            holder.title.setText("代");
        }
        // The getter's value is joined after a yuan sign with no number formatting, so a value
        // that prints as 9.9 shows as "¥9.9".
        holder.price.setText("¥" + items.get(position).getX_price());
        // The strike-through flag is added to the paint's existing flags. It runs on every bind, so a
        // reused holder also shows the old price struck through.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPrice.setText("¥" + items.get(position).getO_price());
        holder.content.setText(items.get(position).getTitle());
        // Each bind sets a new click listener, which replaces the one the holder had for its
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> items) {
        // When the caller passes back the adapter's own list, clearing it first would empty the
        // source before addAll. So the copy is skipped and only the refresh runs.
        if (this.items != items){
            this.items.clear();
            this.items.addAll(items);
        }
        // Redraws every row whatever changed, including when the same list is passed in again.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView price;
        public TextView oldPrice;
        public TextView content;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.favorable_price);
            oldPrice = itemView.findViewById(R.id.original_price);
            content = itemView.findViewById(com.yalantis.ucrop.R.id.content);
        }
    }
}
