/*
 * Shows recycling categories as rows with a rounded image, a title and a subtitle, and reports
 * taps through OnItemClickListener2. setItems copies the given list into the adapter's own list
 * and redraws every row. onBindViewHolder reads that copy by position and loads each image with
 * Glide. setListener must be called before any row is tapped, because the click handler calls the
 * listener directly.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RecyclingTypeAdapter extends RecyclerView.Adapter<RecyclingTypeAdapter.RecyclingTypeViewHolder> {
    /**
     * The adapter's own copy of the rows. It starts empty, so getItemCount is 0 until setItems
     * runs.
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
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.image_default6);
        // RoundedCorners(10) rounds the loaded bitmap with a 10-pixel corner radius. The error
        // option shows image_default6 when the load fails, and both options are merged into one
        // request.
        RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context).load(items.get(position).getImg()).apply(requestOptions1).apply(requestOptions).into(holder.image);
        holder.title.setText(items.get(position).getTitle());
        holder.subtitle.setText(items.get(position).getSubtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. setItems always calls
                // notifyDataSetChanged, so rows are rebound after each replacement and the id and
                // title come from the current list.
                listener.onItemClick(position,items.get(position).getId(),items.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<RecyclingTypeBean.DataListBean> items) {
        // The identity check keeps clear() from emptying the source before addAll copies it when
        // both references point to the same list. The argument must not be null, or addAll throws.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // notifyDataSetChanged rebinds every row regardless of what changed, with no per-item
        // animations.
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
        /**
         * Receives the adapter position together with the row's id and title.
         */
        void onItemClick(int positon, int id, String title);
    }
}
