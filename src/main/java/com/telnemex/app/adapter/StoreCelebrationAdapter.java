/*
 * Feeds a RecyclerView with celebration entries: each row shows an image with rounded corners, a
 * title, a category, a street-plus-address line and a countdown line. The adapter keeps its own
 * list, refilled by setDataList, and onBindViewHolder reads every field from the item at the row's
 * position. The countdown line takes one of two forms chosen by the flag from
 * setShowRemainingDays, which is only read at bind time, so set it before setDataList, whose
 * refresh then applies it to every row. Row taps are passed to the registered listener with the
 * position and the item's id.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.StoreCelebrtionBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StoreCelebrationAdapter extends RecyclerView.Adapter<StoreCelebrationAdapter.CelebrationViewHolder> {

    /**
     * The adapter owns this list: setDataList copies into it instead of keeping the caller's list,
     * so later changes to the caller's list show only after setDataList is called again.
     */
    private List<StoreCelebrtionBean.DataListBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * false, the default, shows the start date; true shows the days remaining.
     */
    private boolean showRemainingDays;
    private CelebrationClickListener itemClickListener;

    public StoreCelebrationAdapter(Context context) {
        this.context = context;
    }

    public void setShowRemainingDays(boolean show) {
        this.showRemainingDays = show;
    }

    @Override
    public CelebrationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_celebration_adapter, parent, false);
        return new CelebrationViewHolder(view);
    }

    public void setItemClickListener(CelebrationClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDataList(List<StoreCelebrtionBean.DataListBean> dataList) {
        // The identity check stops clear() from emptying the source when the same list object is
        // passed in, since clear followed by addAll on one list would leave it empty.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        // Runs in both branches, so every visible row is rebound and picks up the current
        // countdown mode.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CelebrationViewHolder holder, int position) {
        // The error drawable replaces the image if loading fails; the rounded corners with radius
        // 10 come from a second options object applied to the same request.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_load_error);
        RequestOptions roundedCornersTransform = RequestOptions.bitmapTransform(new
                RoundedCorners(10));
        Glide.with(context)
                .load(dataList.get(position).getImg())
                .apply(roundedCornersTransform)
                .apply(options)
                .into(holder.image);
        holder.titleText.setText(dataList.get(position).getTitle());
        
        // Html.fromHtml turns the font and big tags into spans, so only the number is enlarged and
        // coloured; for example, getTian() giving 5 reads 活动还剩5天 with the 5 highlighted.
        if (showRemainingDays) {
            // 显示剩余天数
            String daysText = "活动还剩<font color='#F7E64D'><big>" + dataList.get(position).getTian() + "</big></font>天";
            holder.countdownText.setText(Html.fromHtml(daysText));
        } else {
            // 显示开始日期
            String startDate = "<font color='#F7E64D'><big>" + dataList.get(position).getRiqi() + "</big></font>即将开始";
            holder.countdownText.setText(Html.fromHtml(startDate));
        }

        holder.categoryText.setText(dataList.get(position).getCatename());
        // Street name and address are joined with two spaces.
        holder.addressText.setText(dataList.get(position).getStreet_name()+"  "+dataList.get(position).getAddress());

        // A new listener is set on every bind, replacing the one left by the view's previous row,
        // and reports the bound position and that item's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onCelebrationClick(position, dataList.get(position).getId());
            }
        });

    }

    public interface CelebrationClickListener {
        void onCelebrationClick(int position, int id);
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Looks up the row's five views once, when the holder is created, so binding only sets their
     * contents.
     */
    public class CelebrationViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView titleText;    // 标题
        private TextView addressText;  // 位置
        private TextView countdownText; // 倒计时
        private TextView categoryText;  // 类型

        public CelebrationViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.store_img);
            titleText = itemView.findViewById(R.id.store_name);
            addressText = itemView.findViewById(R.id.store_address);
            countdownText = itemView.findViewById(R.id.store_tips);
            categoryText = itemView.findViewById(R.id.store_activity_type);
        }
    }
}
