/*
 * Shows third-level industry category beans as single-select rows, with a row's name in red when
 * its bean's flag is set and in black otherwise. The selection lives in the beans' flags inside
 * the list passed to setItems, so the adapter and its caller share it. A click clears every flag,
 * sets the clicked one, reports the row to the listener and redraws all rows.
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

public class ClassIficationPopupwindowTypeThreeAdapter extends RecyclerView.Adapter<ClassIficationPopupwindowTypeThreeAdapter.TypeThreeViewHolder> {

    /**
     * The first argument is the clicked row's adapter position, and the second is that bean's
     * getId value.
     */
    public interface TypeThreeSelectListener {
        void onItemSelected(int id, int iid);
    }


    public Context context;
    /**
     * Held by reference, not copied, and null until setItems is called; getItemCount treats null
     * as an empty list.
     */
    public List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> items;
    public TypeThreeSelectListener listener;
    public ClassIficationPopupwindowTypeThreeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ClassIficationPopupwindowTypeThreeAdapter.TypeThreeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.classification_popupwindow_item, parent, false);
        return new TypeThreeViewHolder(convertView);
    }

    public void setListener(TypeThreeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so the caller must refresh it after replacing the list.
     */
    public void setItems(List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ClassIficationPopupwindowTypeThreeAdapter.TypeThreeViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        if (items.get(position).isFlag()) {
            // Both branches set a color, so a recycled row never keeps the color of the row it
            // showed before.
            holder.nameText.setTextColor(context.getResources().getColor(R.color.red_f04241));
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The handler uses the position captured at this bind. The listener must be set before any
        // click, because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: clear all flags before marking the clicked item
                for (int i=0 ; i<items.size() ; i++) {
                    items.get(i).setFlag(false);
                }
                // Every flag was just cleared, so this test passes on each click; clicking the row
                // that is already selected selects it and reports it again.
                if(!items.get(position).isFlag()){
                    items.get(position).setFlag(true);
                    listener.onItemSelected(position,items.get(position).getId());
                }
                // A full refresh is needed because the previously selected row, wherever it is in
                // the list, must be rebound to lose its red color.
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

    public class TypeThreeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ConstraintLayout container;

        public TypeThreeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.classification_popupwindow_name);
            container = itemView.findViewById(R.id.classification_popupwindow_container);
        }
    }
}
