/*
 * Presents store categories as a single-choice list using the street row layout, coloring the
 * selected category's name with text_selected and the rest black. The selection is the flag stored
 * on each CateListBean. A tap clears all flags, marks the tapped category, sends its position and
 * id to the listener, then redraws every row so the old selection loses its color.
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

public class LocateStoreTypeAdapter extends RecyclerView.Adapter<LocateStoreTypeAdapter.TypeViewHolder> {
    /**
     * setCates fills this with the caller's bean objects, so the flags set on a tap are visible to
     * anyone else holding those beans.
     */
    private List<LocatStoreTopDateBean.DataListBean.CateListBean> cates = new ArrayList<>();
    private Context context;
    /**
     * This is invoked directly on each tap, so register it through setListener before the list can
     * be clicked.
     */
    private OnTypeSelectListener listener;

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }
    public interface OnTypeSelectListener {
        void onTypeSelected(int position, int id);
    }

    public LocateStoreTypeAdapter(Context context) {
        this.context = context;
    }

    public void setCates(List<LocatStoreTopDateBean.DataListBean.CateListBean> cates) {
        // The identity test prevents clear from wiping the source list when the adapter's own list
        // is passed back in.
        if(this.cates !=cates){
            this.cates.clear();
            this.cates.addAll(cates);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the address row layout, which is why the holder looks up the street_name id to
        // show a category name.
        View view = LayoutInflater.from(context).inflate(R.layout.item_locate_store_address_adapter, parent, false);
        TypeViewHolder holder = new TypeViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.nameView.setText(cates.get(position).getName());
        if (cates.get(position).isFlag()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_selected));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < cates.size(); i++) {
                    cates.get(i).setFlag(false);
                }
                // This is always true right after the loop, so each tap, even one on the current
                // selection, reaches the listener.
                if (!cates.get(position).isFlag()) {
                    cates.get(position).setFlag(true);
                    listener.onTypeSelected(position,cates.get(position).getId());
                }

                // Redraws all rows because the previously selected category may be anywhere in the
                // list.
                notifyDataSetChanged();

            }
        });
    }


    @Override
    public int getItemCount() {
        return cates.size();
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.street_name);
            iconView = itemView.findViewById(R.id.img);
        }
    }
}
