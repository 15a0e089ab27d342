/*
 * Lists PriceBean entries as single-choice price options. A row shows its price text in the theme
 * colour when its flag is set and in black otherwise. Tapping a row clears every flag, sets the
 * tapped one, reports the position and price to the OnPriceSelectedListener, and redraws the whole
 * list so the colours follow. The selection state lives in the PriceBean objects themselves, so
 * the caller's list is shared and mutated.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.PriceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {
    public Context context;
    public List<PriceBean> priceList;
    public OnPriceSelectedListener listener;

    public PriceAdapter(Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_price, parent, false);
        PriceViewHolder holder = new PriceViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PriceViewHolder holder, int position) {
        holder.priceText.setText(priceList.get(position).getPrice());
        // Both branches set a colour because a recycled view may still carry the colour of its
        // previous row.
        if (priceList.get(position).isFlag()) {
            holder.priceText.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            holder.priceText.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first keeps at most one entry selected. For example, with
                // three prices and the second selected, tapping the third leaves only the third
                // flagged.
                for (int i = 0; i < priceList.size(); i++) {
                    priceList.get(i).setFlag(false);
                }
                // After the loop this flag is always false, so this branch always runs. Tapping
                // the already selected row keeps it selected and reports it again.
                if (!priceList.get(position).isFlag()) {
                    priceList.get(position).setFlag(true);
                }
                listener.onPriceSelected(position,priceList.get(position).getPrice());
                // A full refresh is needed because the previously selected row, wherever it is in
                // the list, must repaint in black.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (priceList == null) {
            return 0;
        }
        return priceList.size();
    }

    /**
     * This does not notify the RecyclerView; the new list appears only after the caller refreshes
     * the adapter.
     */
    public void setPriceList(List<PriceBean> priceList) {
        this.priceList = priceList;
    }

    public void setSelectListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {

        public TextView priceText;

        public PriceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.price_text);
        }
    }

    /**
     * Receives the tapped row's position and the same price string the row displays.
     */
    public interface OnPriceSelectedListener {
        void onPriceSelected(int position,String price);
    }
}
