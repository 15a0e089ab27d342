/*
 * Shows second-level industry category beans as single-select rows. A selected bean's name is red
 * on a light gray background, and the others are black on a transparent one. The selection lives
 * in the beans' flags within the list passed to setItems, which the caller shares. A click clears
 * every flag, sets the clicked one, reports it to the listener and refreshes all rows.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class ClassIficationPopupwindowTypeTwoAdapter extends RecyclerView.Adapter<ClassIficationPopupwindowTypeTwoAdapter.TypeTwoViewHolder> {

    /**
     * The first argument is the clicked row's adapter position, and the second is that bean's
     * getId value.
     */
    public interface TypeTwoSelectListener {
        void onItemSelected(int id, int iid);
    }


    public Context context;
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> items;
    public TypeTwoSelectListener listener;
    public ClassIficationPopupwindowTypeTwoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ClassIficationPopupwindowTypeTwoAdapter.TypeTwoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.classification_popupwindow_item, parent, false);
        return new TypeTwoViewHolder(convertView);
    }

    public void setListener(TypeTwoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh after replacing the list;
     * a null list shows no rows.
     */
    public void setItems(List<IndustryTypeBean.DataListBean.AllListTwoBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ClassIficationPopupwindowTypeTwoAdapter.TypeTwoViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        if(items.get(position).isFlag()){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.red_f04241));
            // Both branches set the text color and the background, so a recycled row never carries
            // the previous row's highlight.
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.key_very_light_gray));
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        // The listener must be set before any click, since it is called without a null check. The
        // position used is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: clear all flags before marking the clicked item
                for (int i=0;i<items.size();i++) {
                    items.get(i).setFlag(false);
                }
                // After the clearing loop this test is always true, so clicking the selected row
                // again reports it again.
                if(!items.get(position).isFlag()){
                    items.get(position).setFlag(true);
                    listener.onItemSelected(position,items.get(position).getId());
                }
                // Rebinds every row so the row that was selected before, wherever it sits, loses
                // its highlight.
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

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ConstraintLayout container;

        public TypeTwoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.classification_popupwindow_name);
            container = itemView.findViewById(R.id.classification_popupwindow_container);
        }
    }
}
