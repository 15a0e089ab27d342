/*
 * Shows shops as rows of an image and a name, and reports a tapped shop with its position to the
 * registered listener. setData stores the caller's list itself, without copying, and redraws all
 * rows. Until setData is called the list is null and getItemCount reports zero.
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
import com.telnemex.app.versiontwo.bean.MoreBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ShopViewHolder> {
    private Context context;
    /**
     * This is the caller's list, not a copy, so changes made to it later show only after a notify
     * call such as setData.
     */
    private List<MoreBean.DataListBean.ShopListBean> shops;

    public MoreAdapter(Context context) {
        this.context=context;
    }

    public interface OnShopClickListener {
        void onShopClick(int position, MoreBean.DataListBean.ShopListBean product);
    }

    /**
     * The click handler calls this without a check, so setListener must run before rows are
     * tapped.
     */
    private OnShopClickListener listener;

    public void setListener(OnShopClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_store_management_adapter, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShopViewHolder holder, final int position) {
        holder.nameView.setText(shops.get(position).getName());
        // error substitutes the image_load_error drawable when the load fails. fitCenter scales
        // the image to fit inside the view while keeping its aspect ratio.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.image_load_error)
                .fitCenter();
        Glide.with(context)
                .load(shops.get(position).getImg())
                .apply(requestOptions)
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, together with that row's
                // bean.
                listener.onShopClick(position, shops.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Covers the state before setData has run, when shops is still null. Passing null to
        // setData also brings the list back to zero rows.
        if (shops == null)
            return 0;
        else
            return shops.size();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameView;

        public ShopViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.entrance_image);
            nameView = itemView.findViewById(R.id.entrance_name);
        }
    }

    public void setData(List<MoreBean.DataListBean.ShopListBean> shops) {
        // Only the reference is kept, so a later setData with a different list replaces the data
        // outright.
        this.shops = shops;
        notifyDataSetChanged();
    }
}
