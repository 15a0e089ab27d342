/*
 * Lists store events in a RecyclerView. setItems copies StoreActivityBean.Data into the adapter's
 * list and redraws everything. onBindViewHolder fills each row with a rounded cover, title, signup
 * deadline, a start-to-end date range, address and a signup count. It also derives two fields from
 * the data: a price, or a free label when there is no real price, and a status label chosen from
 * the item's status code. Taps go to OnActivityClickListener with the row position and the item
 * id.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.StoreActivityBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 门店活动适配器
 */
public class StoreActivityAdapter extends RecyclerView.Adapter<StoreActivityAdapter.StoreActivityViewHolder> {

    public Activity activity;
    /**
     * Owned by the adapter; setItems refills it in place, and getItemCount and onBindViewHolder
     * read it.
     */
    public List<StoreActivityBean.Data> items = new ArrayList<>();
    /**
     * Null until setOnActivityClickListener is called. It is invoked without a null check, so it
     * must be set before a row is tapped.
     */
    public OnActivityClickListener listener;

    // 构造函数
    public StoreActivityAdapter(Activity activity) {
        this.activity = activity;
    }

    // 创建ViewHolder
    @Override
    public StoreActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the returned view
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_store_activity_adapter, parent, false);
        return new StoreActivityViewHolder(view);
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(StoreActivityViewHolder holder, int position) {
        // 使用圆角图片加载
        RequestOptions options = new RequestOptions();
        // Rounds the cover's corners by 10 pixels, the same treatment the group-buy list uses.
        options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The placeholder colour is shown while loading and also when the load fails. The load
        // follows the activity's lifecycle.
        Glide.with(activity)
                .load(items.get(position).getHdimg())
                .apply(options)
                .error(R.color.image_placeholder)
                .placeholder(R.color.image_placeholder)
                .into(holder.coverImage);

        // 设置活动标题
        holder.titleView.setText(items.get(position).getTitle());
        // 设置报名截止时间
        holder.signupView.setText(items.get(position).getBaomingjz());
        // 设置活动时间
        holder.timeView.setText(items.get(position).getRisetime() + "至" + items.get(position).getEndtime());
        // 设置地址
        holder.addressView.setText(items.get(position).getAddress());
        // 设置报名人数
        holder.countView.setText("报名人数：" + items.get(position).getXianzhi() + "/" + items.get(position).getNum());
        // 设置价格
        if (items.get(position).getx_price() != null && !items.get(position).getx_price().equals("0.00")) {
            // Null, or the exact string 0.00, shows 免费 (free) instead. The check is plain string
            // equality, so a value such as 12.50 is shown unchanged.
            holder.priceView.setText(items.get(position).getx_price());
        } else {
            holder.priceView.setText("免费");
        }
        // 设置状态
        if (items.get(position).getStatus() == 1) {
            // Status 1 shows 立即报名 (sign up now) and 2 shows 已报名 (signed up). Any other code, for
            // example 0 or 3, falls through to the label saying signup is full.
            holder.statusView.setText("立即报名");
        } else if (items.get(position).getStatus() == 2) {
            holder.statusView.setText("已报名");
        } else {
            holder.statusView.setText("报名人数已满");
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time and the id of the item stored there.
                listener.onItemClick(position, items.get(position).getId());
            }
        });
    }

    // 获取项目数量
    @Override
    public int getItemCount() {
        // Row count comes straight from the copied list, so it matches whatever setItems last
        // received.
        return items.size();
    }

    // ViewHolder
    public class StoreActivityViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleView;
        public TextView signupView;
        public TextView timeView;
        public TextView addressView;
        public TextView countView;
        public TextView priceView;
        public TextView statusView;

        /**
         * Caches all eight child views once per inflated row so each bind only sets values.
         */
        public StoreActivityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.store_activities_image);
            titleView = (TextView) itemView.findViewById(R.id.store_activities_title);
            signupView = (TextView) itemView.findViewById(R.id.store_activities_enlist_time);
            timeView = (TextView) itemView.findViewById(R.id.store_activities_time);
            addressView = (TextView) itemView.findViewById(R.id.store_activities_place);
            countView = (TextView) itemView.findViewById(R.id.store_activities_number);
            priceView = (TextView) itemView.findViewById(R.id.money);
            statusView = (TextView) itemView.findViewById(R.id.store_activities_sign_up);
        }
    }

    // 点击事件监听器
    public interface OnActivityClickListener {
        void onItemClick(int position, int id);
    }

    // 设置点击事件监听器
    public void setOnActivityClickListener(OnActivityClickListener listener) {
        // Replaces any earlier listener. Only one receiver is kept.
        this.listener = listener;
    }

    // 设置数据项
    public void setItems(List<StoreActivityBean.Data> datas) {
        // Comparing references avoids clearing the list when the caller hands back this adapter's
        // own list, which would lose its contents before addAll.
        if (items != datas) {
            items.clear();
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
