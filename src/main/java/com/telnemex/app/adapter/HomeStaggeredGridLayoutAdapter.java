/*
 * Feeds a RecyclerView with home-list entries in three layouts, chosen by each bean's type. Types
 * 1 and 2 become product cards showing a cover, name, distance, street, category tags, a status
 * badge and call and WeChat buttons, while type 3 shows only a picture. getItemViewType turns the
 * bean type into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder from the same dataList entry. Taps are not handled here; they
 * go out through three listener interfaces that the host sets (item, phone and WeChat).
 * setDataList copies new entries into the adapter's own list and redraws every row.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.HomeStaggeredBean;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeStaggeredGridLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setDataList copies elements into it rather than keeping the
     * caller's reference, so later edits to the caller's list are not shown until setDataList is
     * called again.
     */
    public List<HomeStaggeredBean.DataListBean> dataList = new ArrayList<>();
    public Context context;

    public HomeStaggeredGridLayoutAdapter(Context context) {
        this.context = context;
    }

    public ItemClickListener itemClickListener;

    public void setItemClickListener(HomeStaggeredGridLayoutAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MobileClickListener mobileListener;

    public void setMobileListener(HomeStaggeredGridLayoutAdapter.MobileClickListener mobileListener) {
        this.mobileListener = mobileListener;
    }

    /**
     * If the caller passes back the adapter's own list (for example after editing dataList in
     * place), clear() would empty it before addAll. The copy is therefore skipped and only the
     * redraw happens, and notifyDataSetChanged runs in both cases.
     */
    public void setDataList(List<HomeStaggeredBean.DataListBean> dataList) {
        if (this.dataList != dataList) {

            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dataList starts as an empty list, so this branch is only reached if null is assigned
        // through the public field.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Maps the bean type to a view type: 1 gives 0 (horizontal product card), 2 gives 1 (vertical
     * product card) and 3 gives 2 (picture). Any other type falls through to the base Adapter,
     * which returns 0, so a type-5 bean is drawn as a horizontal product card.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getType() == 1){
            return 0;
        }else if (dataList.get(position).getType() == 2){
            return  1;
        }else if (dataList.get(position).getType() == 3){
            return 2;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // These viewType values must match the ones returned by getItemViewType, and each one
        // picks both a layout and the holder class that knows its view ids.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_list_product_horizontal, parent, false);
            return new HomeStaggeredGridLayoutAdapter.ProductViewHolder(view);
        }else if (viewType == 1){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_home_list_product_vertical, parent, false);
            return new AlternateProductViewHolder(view);
        }else if (viewType == 2){
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_list_pic, parent, false);
            return new ImageViewHolder(view);
        }
        return null;
    }

    public WeixinClickListener weixinListener;

    public void setWeixinListener(WeixinClickListener weixinListener) {
        this.weixinListener = weixinListener;
    }

    /**
     * Binding branches on the holder's class, not on the bean type. Click listeners capture the
     * bind-time position and look dataList up again when tapped. The item and phone listeners are
     * called without a null check, so they must be set before rows can be tapped. cate is read
     * once and shared by both product branches.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        List<String> cate = dataList.get(position).getCate();
        // Both branches install the same item listener, reporting position, id and url, so picture
        // items and product cards react to a tap in the same way.
        if (dataList.get(position).getType() == 3){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,dataList.get(position).getId(),dataList.get(position).getUrl());
                }
            });
        }else{
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,dataList.get(position).getId(),dataList.get(position).getUrl());

                }
            });
        }


        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileListener.onMobileClick(position,dataList.get(position).getMobile());
                }
            });
            // getWeixin() is dereferenced here, so the bean's weixin value is expected to be
            // non-null. Visibility is set both ways on every bind because a recycled holder may
            // still carry the previous item's state.
            if (dataList.get(position).getWeixin().equals("")){
                productViewHolder.wechatButton.setVisibility(View.GONE);
            }else{
                productViewHolder.wechatButton.setVisibility(View.VISIBLE);
            }
            // A recycled holder still holds the previous item's tags, so these are removed first.
            // Then one TextView per category string is inflated from item_tags and appended; for
            // example, cate ["A","B"] gives exactly two tag views.
            productViewHolder.tagsLayout.removeAllViews();

            for (int i = 0; i< cate.size(); i++) {
                TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, productViewHolder.tagsLayout, false);
                tagView.setText(cate.get(i));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_tags_bg));
                productViewHolder.tagsLayout.addView(tagView);
            }
            productViewHolder.wechatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    weixinListener.onWeixinClick(position,dataList.get(position).getWeixin());

                }
            });

            // The badge is shown only for status 2 and hidden for every other status, again set
            // explicitly because holders are reused.
            if (dataList.get(position).getStatus() == 2){
                productViewHolder.badgeImage.setVisibility(View.VISIBLE);
            }else{

                productViewHolder.badgeImage.setVisibility(View.GONE);
            }
            productViewHolder.nameText.setText(dataList.get(position).getName());
            productViewHolder.distanceText.setText(dataList.get(position).getJuli());
            productViewHolder.streetText.setText(dataList.get(position).getStreet_name());
            // Glide ties the load to the target view, so a new load into a recycled holder
            // replaces any request still pending for the earlier item.
            Glide.with(context).load(dataList.get(position).getImg()).into(productViewHolder.coverImage);
        }
        // The vertical card is bound the same way as the horizontal one but through its own
        // holder's views. Its WeChat tap also checks for a missing listener and shows a centered
        // toast instead of calling it.
        if (holder instanceof AlternateProductViewHolder) {
            AlternateProductViewHolder alternateProductViewHolder = (AlternateProductViewHolder) holder;
            alternateProductViewHolder.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileListener.onMobileClick(position,dataList.get(position).getMobile());
                }
            });
            alternateProductViewHolder.wechatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String weichatString = dataList.get(position).getWeixin();
                    if (weixinListener == null){
                        ToastUnil.showCenter("kong");
                    }else {
                        weixinListener.onWeixinClick(position,dataList.get(position).getWeixin());
                    }
                }
            });
            if (dataList.get(position).getWeixin().equals("")){
                alternateProductViewHolder.wechatButton.setVisibility(View.GONE);
            }else{
                alternateProductViewHolder.wechatButton.setVisibility(View.VISIBLE);
            }
            alternateProductViewHolder.tagsLayout.removeAllViews();

            for (int i = 0; i< cate.size(); i++) {
                TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, alternateProductViewHolder.tagsLayout, false);
                tagView.setText(cate.get(i));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_tags_bg));
                alternateProductViewHolder.tagsLayout.addView(tagView);
            }

            if (dataList.get(position).getStatus() == 2){
                alternateProductViewHolder.badgeImage.setVisibility(View.VISIBLE);
            }else{
                alternateProductViewHolder.badgeImage.setVisibility(View.GONE);
            }
            alternateProductViewHolder.nameText.setText(dataList.get(position).getName());
            alternateProductViewHolder.distanceText.setText(dataList.get(position).getJuli());
            alternateProductViewHolder.streetText.setText(dataList.get(position).getStreet_name());
            Glide.with(context).load(dataList.get(position).getImg()).into(alternateProductViewHolder.coverImage);

        }
        // Picture items only get their image here; their tap handler was already set above.
        if (holder instanceof ImageViewHolder) {
            Glide.with(context).load(dataList.get(position).getImg()).into(((ImageViewHolder)holder).coverImage);
        }

    }

    /**
     * Caches the horizontal product layout's views once, at creation, so that binding does not
     * search the view tree again for each item.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView badgeImage;
        public TextView distanceText;
        public TextView streetText;
        public TextView nameText;
        public FlowViewGroup tagsLayout;
        public ImageView callButton;
        public ImageView wechatButton;

        public ProductViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            badgeImage = itemView.findViewById(R.id.iv_badge);
            distanceText = itemView.findViewById(R.id.tv_distance);
            streetText = itemView.findViewById(R.id.tv_street);
            nameText = itemView.findViewById(R.id.tv_name);
            tagsLayout = itemView.findViewById(R.id.fl_tags);
            callButton = itemView.findViewById(R.id.btn_call);
            wechatButton = itemView.findViewById(R.id.btn_wechat);
        }
    }
    /**
     * Holds the same set of views as ProductViewHolder, but looks them up under the vertical
     * layout's ids; only the badge shares the iv_badge id.
     */
    public class AlternateProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView badgeImage;
        public TextView distanceText;
        public TextView streetText;
        public TextView nameText;
        public FlowViewGroup tagsLayout;
        public ImageView callButton;
        public ImageView wechatButton;
        public AlternateProductViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_alt_cover);
            badgeImage = itemView.findViewById(R.id.iv_badge);
            distanceText = itemView.findViewById(R.id.tv_alt_distance);
            streetText = itemView.findViewById(R.id.tv_alt_street);
            nameText = itemView.findViewById(R.id.tv_alt_name);
            tagsLayout = itemView.findViewById(R.id.fl_alt_tags);
            callButton = itemView.findViewById(R.id.btn_alt_call);
            wechatButton = itemView.findViewById(R.id.btn_alt_wechat);
        }
    }
    public class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView coverImage;
        public ImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_item_home_list_pic);
        }
    }

    // 自定义接口
    public interface ItemClickListener {
        /**
         * Called for every item type with the bean's id and url at the tapped index.
         */
        void onItemClick(int position, int id, String url);
    }

    //自定义接口
    public interface MobileClickListener {
        /**
         * The bean's mobile value is passed on unchanged as a list of strings.
         */
        void onMobileClick(int position, List<String> mobile);
    }

    public interface WeixinClickListener {
        void onWeixinClick(int position, String weixin);
    }
}
