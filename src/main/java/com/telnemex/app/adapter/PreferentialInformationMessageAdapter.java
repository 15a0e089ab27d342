/*
 * Shows a list of PreferentialBean.DataListBean entries in a RecyclerView, each row inflated from
 * fragment_mine_collect_item and filled with the entry's title, add time and image. The caller
 * passes the list in with setData and registers an OnItemClickListener2 with setItemClickListener.
 * A tap on a row reports the row position and the entry's id to that listener. The adapter keeps
 * the caller's list reference instead of copying it. setData does not notify the RecyclerView, so
 * rows change only after the caller refreshes the adapter.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;

import com.telnemex.app.bean.PreferentialBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

public class PreferentialInformationMessageAdapter extends RecyclerView.Adapter<PreferentialInformationMessageAdapter.PreferentialInformationMessageViewHolder> {


    /**
     * Held by reference and null until setData is called; getItemCount treats null as an empty
     * list.
     */
    public List<PreferentialBean.DataListBean> dataList;
    public Context context;
    /**
     * Used without a null check in the row click handler, so it must be set through
     * setItemClickListener before any row is tapped.
     */
    public OnItemClickListener2 listener;

    public PreferentialInformationMessageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public PreferentialInformationMessageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_mine_collect_item, parent, false);
        PreferentialInformationMessageViewHolder holder = new PreferentialInformationMessageViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PreferentialInformationMessageViewHolder holder, int position) {
        // All three values come from the same entry at position. dataList is non-null here because
        // getItemCount returns 0 while it is null, so no row is bound.
        holder.title.setText(dataList.get(position).getTitle());
        holder.time.setText(dataList.get(position).getAddtime());
        // Load the item image into the holder's image view
        Glide.with(context).load(dataList.get(position).getImg()).into(holder.image);
        // The click listener is replaced on every bind, so a recycled view reports the entry it
        // was last bound to, using the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, dataList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter position at bind time and id is the entry's getId value.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, int id);
    }

    public void setData(List<PreferentialBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Caches the views of fragment_mine_collect_item once per inflated layout so that binding does
     * not repeat findViewById.
     */
    public class PreferentialInformationMessageViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public ImageView image;

        public TextView content;

        public TextView time;

        public PreferentialInformationMessageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }
}
