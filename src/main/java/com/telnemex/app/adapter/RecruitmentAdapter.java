/*
 * Renders recruitment entries from RecruitmentBean.DataListBean into item_recruitment rows. Each
 * row shows the title, a head-count line, price, shop name, street, shop label, distance, and a
 * flow of label chips built from the entry's getHdlabel list. This adapter owns its own ArrayList,
 * copies incoming data into it in setDataList, and notifies the RecyclerView there. A row tap
 * sends the position and entry id to the OnRecruitmentClickListener registered with setListener.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.RecruitmentBean;
import com.telnemex.app.view.FlowViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentAdapter extends RecyclerView.Adapter<RecruitmentAdapter.RecruitmentViewHolder> {

    /**
     * Starts as an empty list and, within this class, is only refilled in place, never replaced.
     */
    public List<RecruitmentBean.DataListBean> dataList = new ArrayList<>();
    public Context context;

    public RecruitmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecruitmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recruitment, parent, false);
        RecruitmentViewHolder holder = new RecruitmentViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecruitmentViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getTitle());
        // Joins the getRenshu and getZhiwu values into one line between fixed Chinese text. For
        // example, values 3 and "X" produce 招3人·X.
        holder.count.setText("招" + dataList.get(position).getRenshu() + "人·" + dataList.get(position).getZhiwu());
        holder.price.setText(dataList.get(position).getPrice());
        holder.shopName.setText(dataList.get(position).getShopname());
        holder.streetName.setText(dataList.get(position).getStreet_name());
        holder.shopLabel.setText(dataList.get(position).getShoplabel());
        // getJuli is inserted as it is between fixed Chinese text, so any rounding or formatting
        // has to happen before the value reaches the bean.
        holder.distance.setText("距此" + dataList.get(position).getJuli() + "公里");
        // Clearing the chips first is required because a recycled holder still holds the chips of
        // the row it showed before. Without it, labels would pile up across rows.
        holder.tags.removeAllViews();
        // One chip is inflated per label string, each with the yellow label background. An empty
        // label list leaves the flow group empty. getHdlabel must not return null.
        for (int i = 0; i < dataList.get(position).getHdlabel().size(); i++) {
            // Inflating with the flow group as parent but attachToRoot false gives the chip layout
            // params from that parent, and addView then attaches it once.
            TextView label = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_job_label,
                    holder.tags, false);
            label.setText(dataList.get(position).getHdlabel().get(i));
            label.setBackground(context.getResources().getDrawable(R.drawable.shape_item_label_yellow_bg));
            holder.tags.addView(label);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is not null-checked, so setListener must be called before rows can be
                // tapped.
                listener.onRecruitmentClick(position, dataList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    public void setDataList(List<RecruitmentBean.DataListBean> dataList) {
        // The identity check guards against being passed this adapter's own list, because clear()
        // would then empty the source before addAll copies from it. A null argument throws from
        // addAll after the current rows have already been cleared.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        // Notifies even when the same list was passed, so a caller that edited dataList in place
        // can call setDataList(dataList) to refresh.
        notifyDataSetChanged();
    }

    public class RecruitmentViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TextView count;

        public TextView price;

        public TextView shopName;

        public TextView streetName;

        public TextView shopLabel;

        public TextView distance;

        /**
         * Receives the label chips that onBindViewHolder rebuilds on every bind.
         */
        public FlowViewGroup tags;

        public RecruitmentViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
            count = (TextView) itemView.findViewById(R.id.count);
            tags = (FlowViewGroup) itemView.findViewById(R.id.tags);
            shopName = (TextView) itemView.findViewById(R.id.shop_name);
            streetName = (TextView) itemView.findViewById(R.id.street_name);
            shopLabel = (TextView) itemView.findViewById(R.id.shop_label);
            distance = (TextView) itemView.findViewById(R.id.distance);
        }
    }

    public OnRecruitmentClickListener listener;

    public interface OnRecruitmentClickListener {
        void onRecruitmentClick(int position, int id);
    }

    public void setListener(OnRecruitmentClickListener listener) {
        this.listener = listener;
    }
}
