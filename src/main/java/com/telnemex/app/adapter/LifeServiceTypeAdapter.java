/*
 * Shows service-type entries as rows with a rounded cover image, a title and a subtitle. A tap
 * forwards the row's position, id and title to OnTypeClickListener. setTypeList copies the entries
 * into the adapter-owned list and redraws, and onBindViewHolder rebinds all three views from the
 * entry at that position each time.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.bean.RecyclingTypeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceTypeAdapter extends RecyclerView.Adapter<LifeServiceTypeAdapter.TypeViewHolder> {

    /**
     * Owned by the adapter and filled by copying in setTypeList, so the caller's list is never
     * kept.
     */
    public List<RecyclingTypeBean.DataListBean> typeList = new ArrayList<>();
    public Context context;
    public OnTypeClickListener listener;

    public interface OnTypeClickListener {
        void onTypeSelected(int position, int id, String title);
    }

    public LifeServiceTypeAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * If the adapter's own list is passed back, the copy is skipped, because clear() would
     * otherwise empty it before addAll; notifyDataSetChanged runs either way.
     */
    public void setTypeList(List<RecyclingTypeBean.DataListBean> typeList) {
        if (this.typeList != typeList) {
            this.typeList.clear();
            this.typeList.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return typeList != null ? typeList.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_service_type_adapter, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        // 加载封面图片
        RequestOptions options = new RequestOptions().error(R.drawable.image_load_error);
        // Corner rounding (10-pixel radius) and the image_load_error fallback are separate option
        // sets that Glide merges when both are applied.
        RequestOptions optionsTransform = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(typeList.get(position).getImg())
                .apply(optionsTransform)
                .apply(options)
                .into(holder.coverImage);
                
        // 设置标题
        holder.titleText.setText(typeList.get(position).getTitle());
        // 设置副标题
        holder.subtitleText.setText(typeList.get(position).getSubtitle());
        
        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and title are read at tap time from the bind-time position. The listener
                // is called without a null check, so it has to be set first.
                listener.onTypeSelected(position, typeList.get(position).getId(), typeList.get(position).getTitle());
            }
        });
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;
        public TextView subtitleText;

        /**
         * Looks up the row's three views once, so that each bind only changes their content.
         */
        public TypeViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.title);
            subtitleText = itemView.findViewById(R.id.subtitle);
        }
    }
}
