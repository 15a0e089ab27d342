/*
 * Shows a row of filter headers, each a title with an up or down arrow, and keeps the selection in
 * each FreeChargeTypeBean's flag. onBindViewHolder reads the flag to choose the arrow and the
 * title colour. A tap rewrites the flags so that only the tapped header is set, redraws all rows,
 * then gives the listener the tapped position. The flags live in the caller's bean objects, so the
 * caller sees the same selection state.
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

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.FreeChargeTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStoreScreenAdapter extends RecyclerView.Adapter<FreeChargeStoreScreenAdapter.ItemViewHolder> {

    private List<FreeChargeTypeBean> items = new ArrayList<>();
    private Context context;
    private OnItemSelectedListener listener;

    public FreeChargeStoreScreenAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_charge_store_screen_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // A flagged header gets the up arrow and the selected text colour, and any other header
        // gets the down arrow and black text. Both the icon and the colour are set in each branch,
        // so a reused holder never keeps the previous row's look.
        if (items.get(position).isFlag()){
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.free_charge_screen_arrow_up));
            holder.title.setTextColor(context.getResources().getColor(R.color.text_selected));
        }else {
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.free_charge_screen_arrow_down));
            holder.title.setTextColor(context.getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is written explicitly. For three headers with the second one tapped,
                // the flags become false, true, false, whatever they were before.
                for (int i = 0; i < items.size(); i++) {
                    if (position == i){
                        items.get(i).setFlag(true);
                    }else {
                        items.get(i).setFlag(false);
                    }
                }
                // The redraw is requested before the callback, so the listener already sees the
                // updated flags.
                notifyDataSetChanged();
                listener.onItemSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and does not refresh. The rows change
     * only after the adapter is notified elsewhere or a header is tapped.
     */
    public void setDataList(List<FreeChargeTypeBean> items) {
        this.items = items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public ImageView icon;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(butterknife.R.id.title);
            icon = itemView.findViewById(R.id.img);
        }

    }
}
