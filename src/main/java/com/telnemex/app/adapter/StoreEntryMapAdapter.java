/*
 * Lists map search results held as PoiItem objects, each row showing the POI title and an address
 * built from its location fields. setPoiItems swaps in the new list reference and refreshes at
 * once. Each row stores its position as the view tag, and the click handler reads that tag back
 * and hands it to the optional listener.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class StoreEntryMapAdapter extends RecyclerView.Adapter<StoreEntryMapAdapter.MapViewHolder> {
    public Context context;
    /**
     * Held by reference; null until setPoiItems is first called, which getItemCount reports as no
     * rows.
     */
    private List<PoiItem> poiItems;

    private PoiClickListener itemClickListener;

    public StoreEntryMapAdapter(Context context) {
        this.context = context;
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
        notifyDataSetChanged();
    }

    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MapViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_entry_map_adapter, parent, false));
    }

    public void setItemClickListener(PoiClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(MapViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled view always reports the position it
        // now shows rather than its earlier one.
        holder.itemView.setTag(position);
        PoiItem poiItem = poiItems.get(position);
        holder.titleText.setText(poiItem.getTitle());
        // The five parts are joined with no separator, in the order province, city, district,
        // business area, snippet.
        holder.addressText.setText(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName() +poiItem.getBusinessArea()+poiItem.getSnippet());
        Log.e("devuser",poiItem.toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The null check lets the list be tapped before any listener is set; the tap is
                // then ignored.
                if (itemClickListener != null) {
                    itemClickListener.onPoiClick(pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    /**
     * Holds the title and address views, found once when the holder is created.
     */
    public class MapViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView addressText;

        public MapViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            addressText = view.findViewById(R.id.tv_message);
        }
    }

    /**
     * Receives the tapped row's position; the listener looks the PoiItem up in its own copy of the
     * list.
     */
    public interface PoiClickListener {
        void onPoiClick(int adapterPosition);
    }

}
