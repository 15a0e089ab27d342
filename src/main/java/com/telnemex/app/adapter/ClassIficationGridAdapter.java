/*
 * Feeds a RecyclerView of shop entries where each item's getType picks one of two row layouts.
 * getItemViewType maps type 2 to the grid layout and every other type to the list layout.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills the same fields in
 * either holder and wires its clicks. Four separately set listeners receive the row position and
 * id, the item's phone list, its coordinates and address, or its weixin value. setItems refills
 * the adapter's own list and redraws every row.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.ClassIficationShopBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面 数据适配器
 */
public class ClassIficationGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    //分类模型数据
    public List<ClassIficationShopBean.DataListBean> items;


    //页面属性 条目点击、联系电话、地理定位点击、微信点击
    public OnItemClickListener2 itemListener;  //条目
    /**
     * Despite its name, it receives the phone list from the phone layout click.
     */
    public OnCategoryClickListener categoryListener; //电话
    public OnLocationClickListener locationListener; //定位
    public OnWeixinClickListener weixinListener;//微信


    public ClassIficationGridAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    //获取itemType类型
    @Override
    public int getItemViewType(int position) {

        // Type 1 gives view type 0 (list) and type 2 gives view type 1 (grid). Any other type
        // falls to RecyclerView.Adapter's default of 0, so it also uses the list layout.
        if (items.get(position).getType() == 1){
            return 0;
        } else if (items.get(position).getType() == 2) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    //得到当前item类型
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //视图标识
        if (viewType == 0){
            //列表视图
            View listView = LayoutInflater.from(context).inflate(R.layout.item_classification_list_view,parent,false);
            // View type 0 comes from getItemViewType for type 1 and for any unlisted type.
            return new ListItemViewHolder(listView);
        } else if (viewType == 1) {
            //网格视图
            View gridView = LayoutInflater.from(context).inflate(R.layout.item_classification_grid_view,parent,false);
            return new GridItemViewHolder(gridView);

        }
        return null;
    }


    /**
     * Holders are recycled, so each visible property, tag row and click listener is set again on
     * every bind. The categories list is read once and used by whichever branch matches the holder
     * class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {



        //获取分类里面的分类数据
        List<String> categories = items.get(position).getCate();

        //定义条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time and the item's id.
                itemListener.onItemClick(position,items.get(position).getId());
            }
        });

        //创建一个水平方向的LinearLayoutManager（未使用）
        new LinearLayoutManager(context).setOrientation(LinearLayoutManager.HORIZONTAL);

        // Exactly one of the two instanceof branches runs, because onCreateViewHolder only creates
        // these two holder classes.
        if (holder instanceof ListItemViewHolder) {

            //加载列表视图数据
            Glide.with(context).load(items.get(position).getImg()).into(((ListItemViewHolder) holder).image);

            //判断微信号
            if (items.get(position).getWeixin().equals("")) {
                ((ListItemViewHolder) holder).weixinIcon.setVisibility(View.GONE);
            } else {
                ((ListItemViewHolder) holder).weixinIcon.setVisibility(View.VISIBLE);
            }

            //动态添加标签
            ((ListItemViewHolder) holder).tagLayout.removeAllViews(); // 移除之前的视图
            // Adds one tag view per category string after the old tags were removed, so a recycled
            // row shows only this item's tags.
            for (int i = 0; i < categories.size(); i++) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, ((ListItemViewHolder) holder).tagLayout, false);
                tv.setText(categories.get(i));
                ((ListItemViewHolder) holder).tagLayout.addView(tv);
            }

            //添加地名
            ((ListItemViewHolder) holder).nameText.setText(items.get(position).getName());

            //添加地址
            ((ListItemViewHolder) holder).addressText.setText(items.get(position).getAddress());

            //添加距离
            ((ListItemViewHolder) holder).distanceText.setText("距此"+items.get(position).getJuli());

            //添加街道信息
            ((ListItemViewHolder) holder).streetText.setText(items.get(position).getStreet_name());



            //添加电话点击事件
            ((ListItemViewHolder) holder).phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item's whole mobile list; choosing among numbers is left to the
                    // listener.
                    categoryListener.onCategoryClick(items.get(position).getMobile());
                }
            });

            //地理位置点击事件
            ((ListItemViewHolder) holder).locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes latitude, longitude and address as the x, y and storeAddress
                    // arguments of the listener.
                    locationListener.onLocationClick(items.get(position).getLat(), items.get(position).getLon(),items.get(position).getAddress());

                }
            });


            //微信点击事件
            ((ListItemViewHolder) holder).weixinIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is hidden when the weixin value is empty, so this fires only for
                    // items with a non-empty value.
                    weixinListener.onWeixinClick(position,items.get(position).getWeixin());
                }
            });
        }











        //加载网格视图数据
        if (holder instanceof GridItemViewHolder) {

            //判断微信号
            if (items.get(position).getWeixin().equals("")) {
                ((GridItemViewHolder) holder).weixinIcon.setVisibility(View.GONE);
            } else {
                ((GridItemViewHolder) holder).weixinIcon.setVisibility(View.VISIBLE);
            }


            // Grid rows set the weixin visibility before loading the image; the list branch does
            // it the other way round, with the same result.
            Glide.with(context).load(items.get(position).getImg()).into(((GridItemViewHolder) holder).image);

            //动态添加标签
            ((GridItemViewHolder) holder).tagLayout.removeAllViews(); // 移除之前的视图
            // Same tag rebuild as the list branch, writing into the grid holder's flow layout.
            for (int i = 0; i < categories.size(); i++) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, ((GridItemViewHolder) holder).tagLayout, false);
                tv.setText(categories.get(i));
                ((GridItemViewHolder) holder).tagLayout.addView(tv);
            }

            //添加地名
            ((GridItemViewHolder) holder).nameText.setText(items.get(position).getName());

            //添加地址
            ((GridItemViewHolder) holder).addressText.setText(items.get(position).getAddress());

            //添加距离
            ((GridItemViewHolder) holder).distanceText.setText("距此"+items.get(position).getJuli());

            //添加街道信息
            ((GridItemViewHolder) holder).streetText.setText(items.get(position).getStreet_name());


            //添加电话点击事件
            ((GridItemViewHolder) holder).phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same phone-list hand-off as the list branch.
                    categoryListener.onCategoryClick(items.get(position).getMobile());
                }
            });

            //地理位置点击事件
            ((GridItemViewHolder) holder).locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same coordinate and address hand-off as the list branch.
                    locationListener.onLocationClick(items.get(position).getLat(), items.get(position).getLon(),items.get(position).getAddress());
                }
            });


            //点击微信事件
            ((GridItemViewHolder) holder).weixinIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same weixin hand-off as the list branch.
                    weixinListener.onWeixinClick(position,items.get(position).getWeixin());
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // items is created in the constructor and only refilled, so in practice this returns its
        // size.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    //条目点击接口
    public interface OnItemClickListener2{
        /**
         * index is the adapter position; id is the item's getId value.
         */
        void onItemClick(int index,int id);
    }

    //电话点击接口
    public interface OnCategoryClickListener {
        /**
         * mobile is the item's full phone list from getMobile.
         */
        void onCategoryClick(List<String> mobile);
    }

    //地点点击接口
    public interface OnLocationClickListener{
        /**
         * x and y carry the item's getLat and getLon strings in that order.
         */
        void onLocationClick(String x,String y,String storeAddress);
    }

    //微信点击接口
    public interface OnWeixinClickListener{
        /**
         * index is the adapter position; weixin is the item's non-empty weixin string.
         */
        void onWeixinClick(int index,String weixin);
    }

    //条目点击事件
    public void setItemListener(OnItemClickListener2 itemListener){
        this.itemListener = itemListener;
    }


    public void setCategoryListener(OnCategoryClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }
    public void setLocationListener(OnLocationClickListener locationListener) {
        this.locationListener = locationListener;
    }
    public void setWeixinListener(OnWeixinClickListener weixinListener) {
        this.weixinListener = weixinListener;
    }

    //初始化内容
    public void setItems(List<ClassIficationShopBean.DataListBean> items){
        // Copies into the adapter's own list. The identity check keeps clear() from wiping the
        // input when the adapter's own list is passed back. Every call then redraws all rows.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        // 通知数据集已更改
        notifyDataSetChanged();
    }



    //条目视图
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the list layout's views. Its weixin icon uses the same weixinIcon id as the grid
         * layout, while its other views use list-prefixed ids.
         */
        public ImageView image,weixinIcon;
        public TextView nameText,streetText,addressText,distanceText;
        public LinearLayout phoneLayout,locationLayout;
        public FlowViewGroup tagLayout;
        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.listImage);
            weixinIcon = itemView.findViewById(R.id.weixinIcon);
            nameText = itemView.findViewById(R.id.listNameText);
            streetText = itemView.findViewById(R.id.listStreetText);
            addressText = itemView.findViewById(R.id.listAddressText);
            distanceText = itemView.findViewById(R.id.listDistanceText);
            phoneLayout = itemView.findViewById(R.id.listPhoneLayout);
            locationLayout = itemView.findViewById(R.id.listLocationLayout);
            tagLayout = itemView.findViewById(R.id.listTagLayout);

        }
    }

    //网格视图
    public class GridItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the grid layout's views under grid-prefixed ids, with the same field names as the
         * list holder so both bind branches read alike.
         */
        public ImageView image,weixinIcon;
        public TextView nameText,streetText,addressText,distanceText;
        public LinearLayout phoneLayout,locationLayout;
        public FlowViewGroup tagLayout;
        public GridItemViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.gridImage);
            weixinIcon = itemView.findViewById(R.id.weixinIcon);
            nameText = itemView.findViewById(R.id.gridNameText);
            streetText = itemView.findViewById(R.id.gridStreetText);
            addressText = itemView.findViewById(R.id.gridAddressText);
            distanceText = itemView.findViewById(R.id.gridDistanceText);
            phoneLayout = itemView.findViewById(R.id.gridPhoneLayout);
            locationLayout = itemView.findViewById(R.id.gridLocationLayout);
            tagLayout = itemView.findViewById(R.id.gridTagLayout);


        }
    }



}
