/*
 * Binds shop records to rows of item_shop_layout_shop. Each row gets a rounded logo loaded by
 * Glide, a set of category tags, name, street, address, distance and a weixin icon. Four listener
 * interfaces hand row, weixin, navigation and phone taps to the caller, which registers them
 * through the setters. setDataList copies the given records into the adapter's own list and
 * redraws every row. Each click handler reads that list at tap time.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.ClassIficationShopBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ClassIficationLayoutAdapter extends RecyclerView.Adapter<ClassIficationLayoutAdapter.ShopViewHolder> {
    public ShopItemClickListener itemClickListener;
    public PhoneClickListener phoneClickListener;
    public NavigateClickListener navigateClickListener;
    public WeixinClickListener weixinClickListener;
    public Context context;
    /**
     * Starts as an empty list, and this class only changes its contents, never the reference.
     * Because of that the null check in getItemCount normally does not trigger.
     */
    public List<ClassIficationShopBean.DataListBean> dataList = new ArrayList<>();


    public ClassIficationLayoutAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ShopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDataList(List<ClassIficationShopBean.DataListBean> dataList) {
        // Checks identity before copying. If the caller passes this same list object, clear()
        // would empty the source before addAll, leaving zero rows. The check skips the copy and
        // only refreshes. Any other list must be non-null, because addAll reads it.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        // Runs even when the copy is skipped, so edits made directly to the shared list are still
        // redrawn.
        notifyDataSetChanged();
    }

    public void setNavigateClickListener(NavigateClickListener navigateClickListener) {
        this.navigateClickListener = navigateClickListener;
    }

    public void setPhoneClickListener(PhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setWeixinClickListener(WeixinClickListener weixinClickListener) {
        this.weixinClickListener = weixinClickListener;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_layout_shop, parent, false);
        ShopViewHolder holder = new ShopViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShopViewHolder holder, int position) {


        //加载圆角图片
        RequestOptions myOptions = new RequestOptions().error(R.drawable.image_load_error);
        // RoundedCorners(10) gives the logo a corner radius of 10 pixels. The second options
        // object shows image_load_error if the load fails, and both sets of options are merged by
        // apply.
        RequestOptions imageRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context).load(dataList.get(position).getImg()).apply(imageRequestOptions).apply(myOptions).into(holder.logoView);

        List<String> cate = dataList.get(position).getCate();
        //清除标签
        holder.tagLayout.removeAllViews();
        for (int i = 0; i < cate.size(); i++) {
            // Each tag reuses the item_grid_layout_shop layout, whose root is cast to TextView.
            // Passing tagLayout with attachToRoot false gives the tag the FlowViewGroup's layout
            // params, and addView then attaches it. For example, a cate list of three strings
            // produces three tag views.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_grid_layout_shop, holder.tagLayout, false);
            textView.setText(cate.get(i));
            holder.tagLayout.addView(textView);
        }

        // Hides the weixin icon only when the value is exactly the empty string. getWeixin() must
        // not return null, because equals is called on it.
        if (dataList.get(position).getWeixin().equals("")) {
            holder.weixinView.setVisibility(View.GONE);
        } else {
            holder.weixinView.setVisibility(View.VISIBLE);
        }

        holder.nameView.setText(dataList.get(position).getName());
        holder.addressView.setText(dataList.get(position).getAddress());
        // Prefixes the distance value from getJuli with a fixed label.
        holder.distanceView.setText("距此" + dataList.get(position).getJuli());
        holder.streetView.setText(dataList.get(position).getStreet_name());


        //添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick2(position, dataList.get(position).getId());
            }
        });

        //微信点击事件
        holder.weixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinClickListener.onWeixinClick(position, dataList.get(position).getWeixin());
            }
        });

        //导航点击事件
        holder.navigateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude are passed as strings, together with the address.
                navigateClickListener.onNavigateClick(dataList.get(position).getLat(), dataList.get(position).getLon(), dataList.get(position).getAddress());
            }
        });

        //电话点击事件
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole phone list from getMobile is handed over, leaving the choice of number
                // to the listener.
                phoneClickListener.onPhoneClick(dataList.get(position).getMobile());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == dataList) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binds only set content and listeners.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public ImageView weixinView;
        public TextView nameView;
        public TextView streetView;
        public TextView addressView;
        public TextView distanceView;
        public LinearLayout phoneLayout;
        public LinearLayout navigateLayout;
        public FlowViewGroup tagLayout;

        public ShopViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_classificationshop_layout_logo);
            weixinView = itemView.findViewById(R.id.iv_classificationshop_layout_weixin);
            nameView = itemView.findViewById(R.id.tv_classificationshop_layout_name);
            streetView = itemView.findViewById(R.id.tv_classificationshop_layout_street);
            addressView = itemView.findViewById(R.id.tv_classificationshop_layout_address);
            distanceView = itemView.findViewById(R.id.tv_classificationshop_layout_distance);
            phoneLayout = itemView.findViewById(R.id.ll_classificationshop_layout_phone);
            navigateLayout = itemView.findViewById(R.id.ll_classificationshop_layout_navigate);
            tagLayout = itemView.findViewById(R.id.flowviewgroup_classificationshop_layout);
        }
    }

    /**
     * 跳转微信时点击
     */
    public interface WeixinClickListener {
        void onWeixinClick(int position, String weixinNumber);
    }

    /**
     * 导航时点击
     */
    public interface NavigateClickListener {
        void onNavigateClick(String latitude, String longitude, String address);
    }

    /**
     * 打电话时点击
     */
    public interface PhoneClickListener {
        void onPhoneClick(List<String> phoneNumber);
    }

    /**
     * item点击
     */
    public interface ShopItemClickListener {
        void onItemClick2(int position, int id);
    }


}
