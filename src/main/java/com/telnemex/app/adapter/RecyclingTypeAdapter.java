package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;

import com.telnemex.app.bean.RecyclingTypeBean;

import e.c.a.b_2;
import e.c.a.n.r.d.z;
import e.c.a.r.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recycling type entries as image, title and subtitle rows. A row tap reports its position,
 * id and title to the listener.
 */
public class RecyclingTypeAdapter extends RecyclerView.Adapter<RecyclingTypeAdapter.RecyclingTypeViewHolder> {
    /**
     * Starts empty and is only refilled in place by setItems, so the list a caller passes is never
     * kept.
     */
    private List<RecyclingTypeBean.DataListBean> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener2 listener;

    public RecyclingTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclingTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recycling_type, parent, false);
        return new RecyclingTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclingTypeViewHolder holder, int position) {
        h_2 requestOptions = new h_2()
                .j(R.drawable.image_default6);
        h_2 requestOptions1 = h_2.m0(new z(10));
        b_2.x(context).w(items.get(position).getImg()).b(requestOptions1).A0(holder.image);
        holder.title.setText(items.get(position).getTitle());
        holder.subtitle.setText(items.get(position).getSubtitle());
        // The handler reads the entry when the tap happens, so it sees the list as it is at that
        // moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,items.get(position).getId(),items.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Copies the given entries into this adapter's own list, then always redraws every row. The
     * identity check matters because clearing a list before adding it to itself would leave it
     * empty.
     */
    public void setItems(List<RecyclingTypeBean.DataListBean> items) {
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public class RecyclingTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView subtitle;

        public RecyclingTypeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int positon, int id, String title);
    }
}
