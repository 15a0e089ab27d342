/*
 * Shows group-buy offers in a RecyclerView list. setItems copies a list of GroupPurchaseBean.Data
 * into the adapter's own list and redraws every row. onBindViewHolder then fills each row from the
 * item at its position: a rounded cover image, the title, the sold count, the current price and a
 * struck-through original price. A tapped row is reported through OnGroupClickListener with its
 * position and the item's id.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.GroupPurchaseBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 拼团活动适配器
 */
public class GroupPurchaseAdapter extends RecyclerView.Adapter<GroupPurchaseAdapter.GroupPurchaseViewHolder> {

    public Activity activity;
    /**
     * Starts empty, so no rows appear until setItems is called. setItems refills this same list
     * instead of replacing the reference.
     */
    public List<GroupPurchaseBean.Data> items = new ArrayList<>();
    /**
     * Null until setOnGroupClickListener runs. The row click handler calls it with no null check,
     * so it has to be set before any row can be tapped.
     */
    public OnGroupClickListener listener;

    // 构造函数
    public GroupPurchaseAdapter(Activity activity) {
        this.activity = activity;
    }

    // 创建ViewHolder
    @Override
    public GroupPurchaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params declared in the row XML are honoured.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_store_group_purchase_adapter, parent, false);
        return new GroupPurchaseViewHolder(view);
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(@NonNull @NotNull GroupPurchaseViewHolder holder, int position) {
        // 使用圆角图片加载
        RequestOptions options = new RequestOptions();
        // The cover is cropped to rounded corners with a radius of 10. RoundedCorners measures
        // this in pixels, not dp.
        options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Ties the load to the activity's lifecycle. The placeholder colour shows while loading
        // and stays if loading fails, and into() replaces any earlier request on a recycled
        // ImageView.
        Glide.with(activity)
                .load(items.get(position).getHdimg())
                .apply(options)
                .error(R.color.image_placeholder)
                .placeholder(R.color.image_placeholder)
                .into(holder.coverImage);

        // 设置商品标题
        holder.titleView.setText(items.get(position).getTitle());
        // 设置已售数量
        holder.sellCountView.setText("已售 " + items.get(position).getXianzhi());
        // 设置现价
        holder.priceView.setText(items.get(position).getx_price());
        // 设置原价
        holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag is ORed into the paint's existing flags so other flags survive.
        // Only the original price gets the yuan sign; the current price is shown as raw text.
        holder.originalPriceView.setText("￥" + items.get(position).geto_price());

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was bound, together with that item's
                // id.
                listener.onItemClick(position, items.get(position).getId());
            }
        });
    }

    // 获取项目数量
    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder
    public class GroupPurchaseViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleView;
        public TextView sellCountView;
        public TextView priceView;
        public TextView originalPriceView;

        /**
         * Looks up each child view once per inflated row, so later binds reuse these references
         * instead of searching the view tree again.
         */
        public GroupPurchaseViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.img);
            titleView = (TextView) itemView.findViewById(R.id.store_title);
            sellCountView = (TextView) itemView.findViewById(R.id.sold);
            priceView = (TextView) itemView.findViewById(R.id.money);
            originalPriceView = (TextView) itemView.findViewById(R.id.original_price);
        }
    }

    // 点击事件监听器
    public interface OnGroupClickListener {
        void onItemClick(int position, int id);
    }

    // 设置点击事件监听器
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    // 设置数据项
    public void setItems(List<GroupPurchaseBean.Data> datas) {
        // Skipping clear when the caller passes this adapter's own list matters: clearing first
        // would empty the source before addAll copied from it. Either way every row is redrawn.
        if (items != datas) {
            items.clear();
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
