/*
 * Shows one text cell per string in a RecyclerView. Each cell is inflated from
 * item_grid_layout_shop, and the string is written into its type_name view. The item count comes
 * from the list given to setItems, and a null list gives zero rows.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationGridAdapterItem extends RecyclerView.Adapter<ClassIficationGridAdapterItem.GridViewHolder> {

    public Context context;
    public List<String> items;

    public ClassIficationGridAdapterItem(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list itself, not a copy. The adapter is not notified here, so the caller
     * refreshes the RecyclerView after setting or changing items.
     */
    public void setItems(List<String> items) {
        this.items = items;

    }

    @Override
    @NonNull
    @NotNull
    public GridViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_grid_layout_shop, parent, false);
        GridViewHolder holder = new GridViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull GridViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, so items is non-null here and
        // position is a valid index.
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (null == items) {
            return 0;
        }
        return items.size();
    }


    /**
     * Looks up type_name once per inflated row, so each rebind only sets the text.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public GridViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type_name);
        }
    }
}
