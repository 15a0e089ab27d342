/*
 * Shows a list of price options and keeps exactly one of them marked through each PriceBean's
 * flag. onBindViewHolder colors a row by its flag. A tap clears every flag, marks the tapped
 * entry, reports its position and id to the registered callback, and redraws all rows so the
 * highlight moves. The flags live on the PriceBean objects themselves, which setDataList shares
 * with the caller.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.PriceBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStorAdapter extends RecyclerView.Adapter<FreeChargeStorAdapter.FreeChargeStorViewHolder> {

    /**
     * Replaced by setDataList, which may set it to null; getItemCount handles that case.
     */
    public List<PriceBean> dataList = new ArrayList<>();
    public Context context;
    public FreeChargeStorClickListener listener;

    public FreeChargeStorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public FreeChargeStorViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_ification_popupwindow_type_adapter, parent, false);
        return new FreeChargeStorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FreeChargeStorViewHolder holder, int position) {
        holder.price.setText(dataList.get(position).getPrice());
        // A flagged entry gets the selected text color and background, and an unflagged one gets
        // black text on white. Both branches assign colors because holders are reused across rows.
        if (dataList.get(position).isFlag()){
            holder.price.setTextColor(context.getResources().getColor(R.color.text_selected));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
        } else {
            holder.price.setTextColor(context.getResources().getColor(R.color.black));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared first, so the check below always passes and the tapped
                // entry is marked and reported. Tapping position 1 of three entries leaves only
                // entry 1 flagged and calls onPriceSelected(1, id of entry 1), even when it was
                // already selected.
                for (int i = 0;i<dataList.size();i++){
                    dataList.get(i).setFlag(false);
                }
                if (!dataList.get(position).isFlag()){
                    dataList.get(position).setFlag(true);
                    listener.onPriceSelected(position,dataList.get(position).getId());
                }
                // Redrawing every row is what removes the highlight from the previously selected
                // row, which is not the one tapped.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 rows when setDataList was given null.
        if (dataList==null){
            return 0;
        }
        return dataList.size();
    }

    public class FreeChargeStorViewHolder extends RecyclerView.ViewHolder {
        public TextView price;
        public ConstraintLayout container;

        public FreeChargeStorViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.township_name);
            container = itemView.findViewById(R.id.item);
        }
    }

    public interface FreeChargeStorClickListener {
        void onPriceSelected(int position,int id);
    }

    public void setListener(FreeChargeStorClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<PriceBean> dataBeanList){
        // Stores the caller's list by reference, so the flag changes made on tap are visible to
        // the caller through its own PriceBean objects.
        this.dataList = dataBeanList;
    }
}
