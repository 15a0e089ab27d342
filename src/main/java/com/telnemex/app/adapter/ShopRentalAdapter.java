/*
 * Renders shop rental listings as rows with a rounded photo, title, street and address, monthly
 * rent, floor area and a flow of category tags. Taps are reported as a position and id through
 * OnShopClickListener. setItems copies the given list into the adapter's own list and redraws
 * every row, and onBindViewHolder reads that copy by position. Tag views are built fresh on every
 * bind. setListener must be called before any row is tapped.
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
import com.telnemex.app.bean.ShopRentalBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopRentalAdapter extends RecyclerView.Adapter<ShopRentalAdapter.ShopRentalViewHolder> {
    private List<ShopRentalBean.DataListBean> items = new ArrayList<>();
    private Context context;
    private OnShopClickListener listener;

    public ShopRentalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShopRentalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_rental, parent, false);
        return new ShopRentalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShopRentalViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.image_default6);
        RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The error option shows image_default6 when a load fails, and RoundedCorners(10) rounds
        // the corners by 10 pixels. The two option sets touch different settings, so their order
        // here does not change the result.
        Glide.with(context).load(items.get(position).getImg()).apply(requestOptions).apply(requestOptions1).into(holder.image);
        holder.title.setText(items.get(position).getTitle());
        // The street name and address are joined with two spaces into one line.
        holder.address.setText(items.get(position).getStreet_name() + "  " + items.get(position).getAddress());
        // The rent value is wrapped in fixed label text with a per-month unit, and the area gets a
        // square-metre sign appended.
        holder.rent.setText("租金: " + items.get(position).getRent() + "元/月");
        holder.area.setText(items.get(position).getSquare() + "㎡");
        // Holders are recycled, so the previous row's tags must be removed first. Otherwise they
        // would pile up alongside this row's tags.
        holder.tagFlow.removeAllViews();
        // One tag view is inflated per label name. The label list must not be null, and an empty
        // list leaves the flow empty.
        for (int i = 0; i < items.get(position).getCatelabelname().size(); i++) {
            TextView tagTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_text, holder.tagFlow, false);
            tagTextView.setText(items.get(position).getCatelabelname().get(i));
            // Uses a fixed ARGB color literal instead of a color resource.
            tagTextView.setTextColor(0xFF5593D3);
            holder.tagFlow.addView(tagTextView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(position, items.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<ShopRentalBean.DataListBean> items) {
        // The identity guard stops clear() from emptying the source before addAll copies it when
        // both references point to the same list.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    public void setListener(OnShopClickListener listener) {
        this.listener = listener;
    }

    public class ShopRentalViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView address;
        FlowViewGroup tagFlow;
        TextView rent;
        TextView area;

        public ShopRentalViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.store_img);
            // The photo and name views are found under the ids store_img and store_name.
            title = itemView.findViewById(R.id.store_name);
            address = itemView.findViewById(R.id.address);
            tagFlow = itemView.findViewById(R.id.tag_flow);
            rent = itemView.findViewById(R.id.rent);
            area = itemView.findViewById(R.id.area);
        }
    }

    public interface OnShopClickListener {
        void onShopClick(int position, int id);
    }
}
