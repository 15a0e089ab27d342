/*
 * Shows industry types for choosing a store type and highlights the one whose bean flag is set.
 * The caller assigns items and listener directly as public fields; items may stay null, which
 * counts as empty. A tap clears every bean's flag, flags the tapped bean, and reports its position
 * and id to the listener. It then rebinds all rows so the old highlight disappears.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.IndustryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectStoreTypeAdapter extends RecyclerView.Adapter<SelectStoreTypeAdapter.StoreTypeViewHolder> {
    /**
     * Read by reference, so flag changes made on a tap are written into the caller's own beans and
     * the caller sees the current selection.
     */
    public List<IndustryTypeBean.DataListBean> items;
    private Context context;
    public OnStoreTypeSelectListener listener;

    public SelectStoreTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public StoreTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_class_ification_popupwindow_type_adapter, parent, false);
        return new StoreTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StoreTypeViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // Each branch sets both the text color and the container background. This stops a recycled
        // holder from keeping the highlight of the row it showed before.
        if (items.get(position).isFlag()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.small_program_assist));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.app_assist));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting all flags before setting one keeps the choice single. For example,
                // choosing row 4 after row 1 unflags row 1.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setFlag(false);
                }
                if (!items.get(position).isFlag()) {
                    items.get(position).setFlag(true);
                    listener.onStoreTypeSelect(position, items.get(position).getId());
                }
                // Every row is rebound because the previously highlighted row can be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface OnStoreTypeSelectListener {
        void onStoreTypeSelect(int position, int id);
    }

    public class StoreTypeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ConstraintLayout container;

        public StoreTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The name view is looked up under the id text in this layout, while the background
            // container uses container.
            nameText = itemView.findViewById(R.id.text);
            container = itemView.findViewById(R.id.container);
        }
    }
}
