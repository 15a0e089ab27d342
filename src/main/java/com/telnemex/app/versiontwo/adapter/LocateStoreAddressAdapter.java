/*
 * Shows street names as a single-choice list, drawing the selected street's name in the
 * text_selected color and every other name in black. The selection lives in each street bean's
 * flag, so the beans the caller passed to setStreets carry the choice too. Tapping a row clears
 * every flag, sets the tapped one, reports its position and street_id to the listener and redraws
 * all rows.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.versiontwo.bean.LocatStoreTopDateBean;

import java.util.ArrayList;
import java.util.List;

public class LocateStoreAddressAdapter extends RecyclerView.Adapter<LocateStoreAddressAdapter.AddressViewHolder> {
    /**
     * Holds the caller's bean objects, not copies of them, so setFlag calls here change objects
     * the caller may still reference.
     */
    private List<LocatStoreTopDateBean.DataListBean.StreetListBean> streets = new ArrayList<>();
    public interface OnAddressSelectListener {
        void onAddressSelected(int position, int street_id);
    }
    private Context context;
    private OnAddressSelectListener listener;
    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }
    public LocateStoreAddressAdapter(Context context) {
        this.context = context;
    }
    public void setStreets(List<LocatStoreTopDateBean.DataListBean.StreetListBean> streets) {
        // Clearing is skipped when the adapter is given its own list, because clearing would empty
        // the source before it was copied.
        if(this.streets !=streets){
            this.streets.clear();
            this.streets.addAll(streets);
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_locate_store_address_adapter, parent, false);
        AddressViewHolder holder = new AddressViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.nameView.setText(streets.get(position).getStreet_name());
        // The color comes only from the bean's flag, so a recycled row is recolored on every bind.
        if (streets.get(position).ismFlag()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_selected));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one street selected.
                for (int i = 0; i < streets.size(); i++) {
                    streets.get(i).setFlag(false);
                }
                // After the loop the tapped flag is false, so this branch runs on each tap. That
                // includes a repeat tap on the street already selected, which is reported again.
                if (!streets.get(position).ismFlag()) {
                    streets.get(position).setFlag(true);
                    listener.onAddressSelected(position,streets.get(position).getStreet_id());
                }

                // A full refresh is needed because the previously selected row, wherever it sits
                // in the list, must be recolored too.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return streets.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.street_name);
            iconView = itemView.findViewById(R.id.img);
        }
    }
}
