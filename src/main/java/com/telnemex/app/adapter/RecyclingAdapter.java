/*
 * Displays recycling listings from RecyclingListBean.DataListBean in item_recycling rows, each
 * with a rounded image, a title, and an address line made of street and shop name. Five callback
 * interfaces, each set through its own setter, receive the row's actions: the weixin button, map
 * navigation, phone call, whole-row tap and the action text. The adapter owns its list, copies new
 * data in through setDataList, and notifies the RecyclerView there. The entry's shop id decides
 * whether the map entry is shown.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.RecyclingListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RecyclingAdapter extends RecyclerView.Adapter<RecyclingAdapter.RecyclingViewHolder> {


    /**
     * Owned by the adapter and refilled in place by setDataList, so getItemCount's null branch
     * does not arise from this class.
     */
    public List<RecyclingListBean.DataListBean> dataList = new ArrayList<>();

    public Context context;

    public RecyclingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public RecyclingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recycling, parent, false);
        RecyclingViewHolder holder = new RecyclingViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclingViewHolder holder, int position) {

        // Shows placeholder_round when the image fails to load.
        RequestOptions options = new RequestOptions().error(R.drawable.placeholder_round);
        // Load the item image with a corner transformation of 10
        RequestOptions requestOptions =
                RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Applying both option objects to one request combines the rounded-corner transform with
        // the error placeholder.
        Glide.with(context)
                .load(dataList.get(position).getImg()).apply(requestOptions).apply(options).into(holder.image);
        holder.title.setText(dataList.get(position).getTitle());
        // Street and shop name are joined with one space; for example, street "A" and shop "B"
        // give "A B".
        holder.addressText.setText(dataList.get(position).getStreet_name() + " " + dataList.get(position).getShopname());
        // A shop id of 0 hides the map entry and any other id shows it. Both branches set
        // visibility explicitly because a recycled holder keeps whatever its previous row set.
        if (dataList.get(position).getShopid() == 0) {
            holder.mapLayout.setVisibility(View.GONE);
            holder.actionText.setVisibility(View.GONE);
        } else {
            holder.mapLayout.setVisibility(View.VISIBLE);
            holder.actionText.setVisibility(View.GONE);
        }

        // Each handler is reattached on every bind and reads the entry at the position captured
        // then, so a recycled view reports its current entry. None of the five listeners is
        // null-checked, so each one whose view can be tapped must be set first.
        holder.weixinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinListener.onWeixinClick(position, dataList.get(position).getWeixin());
            }
        });

        holder.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Latitude and longitude are passed on as the strings stored in the bean, together
                // with the shop name.
                mapListener.onNavigate(dataList.get(position).getLat(),
                        dataList.get(position).getLon(), dataList.get(position).getShopname());
            }
        });
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the stored phone string unchanged to the phone listener.
                phoneListener.onPhoneCall(dataList.get(position).getPhone());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere else on the row reports the bound position and the entry id.
                itemClickListener.onItemClick(position,dataList.get(position).getId());
            }
        });

        holder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteListener.onVote(position,dataList.get(position).getId());
            }
        });

    }

    /**
     * Caches the seven views of item_recycling that onBindViewHolder fills and attaches handlers
     * to.
     */
    public class RecyclingViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public TextView title;

        public TextView addressText;

        public LinearLayout mapLayout;

        public LinearLayout phoneLayout;

        public ImageView weixinButton;

        public TextView actionText;

        public RecyclingViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            weixinButton = (ImageView) itemView.findViewById(R.id.weixin_button);
            title = (TextView) itemView.findViewById(R.id.title);
            actionText = (TextView) itemView.findViewById(R.id.action_text);
            addressText = (TextView) itemView.findViewById(R.id.address_text);
            mapLayout = (LinearLayout) itemView.findViewById(R.id.map_layout);
            phoneLayout = (LinearLayout) itemView.findViewById(R.id.phone_layout);
        }
    }

    public OnMapNavigateListener mapListener;

    /**
     * Receives coordinates as strings taken straight from the bean, plus the shop name.
     */
    public interface OnMapNavigateListener {
        void onNavigate(String latitude, String longitude, String shopName);
    }

    public void setMapListener(OnMapNavigateListener listener) {
        this.mapListener = listener;
    }

    public OnPhoneCallListener phoneListener;

    public interface OnPhoneCallListener {
        void onPhoneCall(String phone);
    }

    public void setPhoneListener(OnPhoneCallListener listener) {
        this.phoneListener = listener;
    }

    public OnItemClickListener2 itemClickListener;
    public interface OnItemClickListener2 {
        void onItemClick(int position, int id);
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * The identity check stops clear() from emptying the source when the adapter's own list is
     * passed back. notify always runs, so passing the same list refreshes the rows after in-place
     * edits.
     */
    public void setDataList(List<RecyclingListBean.DataListBean> dataList) {
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
    public RecyclingAdapter.OnWeixinClickListener weixinListener;

    /**
     * index is the bound row position and weixin is the entry's getWeixin value.
     */
    public interface OnWeixinClickListener {
        void onWeixinClick(int index, String weixin);
    }

    public void setWeixinListener(RecyclingAdapter.OnWeixinClickListener listener) {
        this.weixinListener = listener;
    }

    public RecyclingAdapter.OnVoteListener voteListener;

    /**
     * Called with the bound row position and the entry's getId value.
     */
    public interface OnVoteListener {
        void onVote(int index, int type);
    }

    public void setVoteListener(RecyclingAdapter.OnVoteListener listener) {
        this.voteListener = listener;
    }
}
