/*
 * Feeds a RecyclerView with promotion entries in three row layouts, chosen by each entry's type.
 * Type 0 gets a banner row, type 11 gets a nearby-deal row with a current price and a
 * struck-through original price, and every other type gets an activity row with a store avatar and
 * a coloured type badge. The adapter keeps its own copy of the entries in dataList, filled by
 * setData or addData, and every bind reads its row from that copy by position. onBindViewHolder
 * first sizes the row image from the entry's image height and width, storing the result in the
 * shared imageWidth and imageHeight fields, and then fills whichever holder it received. Taps go
 * to three separately set listener interfaces, each of which must be assigned before a row that
 * uses it is tapped.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.PreferentialActivityBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PreferentialActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Used for inflating rows, Glide loads, the window service lookup and resource access, so it
     * must outlive the adapter's use.
     */
    public Context context;
    /**
     * The adapter's own copy of the entries; setData and addData change its contents rather than
     * the reference, so it is never null and caller lists are not held.
     */
    public List<PreferentialActivityBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Scratch results written by every onBindViewHolder call, so they only describe the row bound
     * most recently.
     */
    public double imageWidth;
    public int imageHeight;
    /**
     * Start index of the insertion notice sent by addData: 0 when action is 1, otherwise the list
     * size before the new contents are copied in.
     */
    public int insertStart=0;

    /**
     * Receives taps on activity and nearby rows; it is called without a null check, so it must be
     * set before such a row is tapped.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Receives taps on the action icon of all three row layouts; it must be set before any icon is
     * tapped.
     */
    public OnItemImageClickListener imageClickListener;
    /**
     * Receives taps on banner rows only; it must be set before a banner is tapped.
     */
    public OnHeaderClickListener headerClickListener;

    public void setHeaderClickListener(OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setImageClickListener(OnItemImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PreferentialActivitiesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps entry type to view type: 0 becomes 0 (banner), 11 becomes 2 (nearby), and anything
        // else becomes 1 (activity); onCreateViewHolder relies on these same numbers.
        if (dataList.get(position).getType()==0){
            return 0;
        }else {
            if (dataList.get(position).getType()==11){
                return 2;
            }else {
                return 1;
            }
        }
    }

    public void setData(List<PreferentialActivityBean.DataListBean> dataList) {
        // Copying is skipped when the caller passes this adapter's own list, because clear() would
        // empty it before addAll read it; in either case the whole list is redrawn.
        if (this.dataList!=dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents with the given list but announces only part of it as inserted. With 10
     * entries held and a new 15-entry list, any action other than 1 gives insertStart 10 and
     * notifies 5 items inserted at 10, while action 1 notifies 15 items inserted at 0.
     */
    public void addData(List<PreferentialActivityBean.DataListBean> dataList,int action){
        if (action==1){
            this.insertStart=0;
        }else {
            // Read before the copy below, so it is the old size and not the new one.
            this.insertStart=this.dataList.size();
        }
        if (this.dataList!=dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }

        notifyItemRangeInserted(insertStart,this.dataList.size()-insertStart);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Read as doubles so the ratio below uses floating-point division.
        double imgh=dataList.get(position).getImgh();
        double imgw=dataList.get(position).getImgw();
        // Keeps this holder out of RecyclerView's recycled pool, so the height, texts and
        // listeners set below are not handed to another position.
        holder.setIsRecyclable(false);
        Display display=((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int height=display.getHeight();
        // The image is scaled from half the display width; the display height read above plays no
        // part in the sizing.
        int width=display.getWidth()/2;

        // Height-to-width ratio of the source image. If imgw is 0 and imgh is positive, the ratio
        // is Infinity and clamps to the maximum. If both are 0, the ratio is NaN, fails both
        // tests, and ends as 0 after intValue().
        double imagePrice=imgh/imgw;
        // Clamps the ratio to the range 0.7555555555555555 to 4/3 before scaling. For a display
        // 1080 wide (so width 540): imgw 600 with imgh 900 gives ratio 1.5, clamped to 4/3, giving
        // 720; imgw 1000 with imgh 500 gives 0.5, raised to the minimum, giving 408; a ratio of
        // 1.0 gives 540.
        if (imagePrice>4.0/3){
            //最大允许显示高宽度比
            this.imageWidth=width*(4.0/3);
        }else if(imagePrice<0.7555555555555555){
            //最小允许显示高宽度比
            this.imageWidth=width*0.7555555555555555;
        }else {
            this.imageWidth=width*imagePrice;
        }

        // Truncates toward zero. The value held in imageWidth is a height (half the display width
        // times the clamped ratio), and it is applied to whichever row image is bound below.
        this.imageHeight=new Double(imageWidth).intValue();


        if (holder instanceof ActivityViewHolder){
            ActivityViewHolder activityViewHolder=(ActivityViewHolder)holder;

            activityViewHolder.titleText.setText(dataList.get(position).getTitle());
            activityViewHolder.businessNameText.setText(dataList.get(position).getBname());
            activityViewHolder.salesText.setText(dataList.get(position).getYue());
            // The store avatar is circle-cropped and shows the error drawable if loading fails.
            RequestOptions options=new RequestOptions().error(R.drawable.image_load_error);
            RequestOptions options1=RequestOptions.circleCropTransform();
            Glide.with(context)
                    .load(dataList.get(position).getBimg())
                    .apply(options1)
                    .apply(options)
                    .into(activityViewHolder.businessImage);
            // Sets the image's height before loading so the slot keeps the computed ratio whatever
            // size the picture arrives at.
            activityViewHolder.imageView.getLayoutParams().height=imageHeight;
            Glide.with(context)
                    .load(dataList.get(position).getImg())
                    .error(R.drawable.image_load_error)
            .into(activityViewHolder.imageView);

            // Each listener captures the bind-time position and reads the entry from dataList when
            // tapped.
            activityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,dataList.get(position));
                }
            });

            activityViewHolder.actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onImageClick(activityViewHolder.actionImage,position,dataList.get(position));
                }
            });

            // Types 2 to 10 each set a badge background and label; any other type reaching this
            // row leaves the badge as inflated.
            switch (dataList.get(position).getType()){
                case 2:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_clearance));
                    activityViewHolder.typeText.setText("清仓处理");
                    break;
                case 3:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_festival));
                    activityViewHolder.typeText.setText("节日促销");
                    break;
                case 4:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_gift));
                    activityViewHolder.typeText.setText("进店有礼");
                    break;
                case 5:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_new_store));
                    activityViewHolder.typeText.setText("新店开业");
                    break;
                case 6:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_experience));
                    activityViewHolder.typeText.setText("0元体验");
                    break;
                case 7:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_discount));
                    activityViewHolder.typeText.setText("日常折扣");
                    break;
                case 8:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_birthday));
                    activityViewHolder.typeText.setText("生日专场");
                    break;
                case 9:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_anniversary));
                    activityViewHolder.typeText.setText("周年店庆");
                    break;
                case 10:
                    activityViewHolder.typeLayout.setBackground(context.getResources().getDrawable(R.drawable.preferential_type_bg_promotion));
                    activityViewHolder.typeText.setText("优惠促销");
                    break;
            }
        }
        // Banner rows show only the image and action icon, and send row taps to
        // headerClickListener rather than itemClickListener.
        if (holder instanceof BannerViewHolder){
            BannerViewHolder bannerViewHolder=(BannerViewHolder)holder;

            bannerViewHolder.imageView.getLayoutParams().height=imageHeight;

            Glide.with(context)
                    .load(dataList.get(position).getImg())
                    .error(R.drawable.image_load_error)
                    .into(bannerViewHolder.imageView);
            bannerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headerClickListener.onHeaderClick(position,dataList.get(position));
                }
            });
            bannerViewHolder.actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onImageClick(bannerViewHolder.actionImage,position,dataList.get(position));
                }
            });
        }

        // Nearby rows add distance, street, both prices and discount text to the shared image and
        // icon handling.
        if(holder instanceof NearbyViewHolder){
            NearbyViewHolder nearbyViewHolder=(NearbyViewHolder)holder;

            nearbyViewHolder.titleText.setText(dataList.get(position).getTitle());
            nearbyViewHolder.distanceText.setText(dataList.get(position).getJuli());
            nearbyViewHolder.streetText.setText(dataList.get(position).getStreet_name());
            nearbyViewHolder.xPriceText.setText(dataList.get(position).getX_price());
            nearbyViewHolder.oPriceText.setText(dataList.get(position).getO_price());
            // Strikes through the original price shown beside the current price, keeping the
            // paint's other flags.
            nearbyViewHolder.oPriceText.getPaint().setFlags(nearbyViewHolder.oPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            nearbyViewHolder.discountText.setText(dataList.get(position).getZhekou());
            nearbyViewHolder.imageView.getLayoutParams().height=imageHeight;

            Glide.with(context)
                    .load(dataList.get(position).getImg())
                    .error(R.drawable.image_load_error)
                    .into(nearbyViewHolder.imageView);

            nearbyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,dataList.get(position));
                }
            });

            nearbyViewHolder.actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onImageClick(nearbyViewHolder.actionImage,position,dataList.get(position));
                }
            });

        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Builds rows by view type: 0 uses the banner layout, 1 uses the activity layout, and any
        // other value (2 from getItemViewType) uses the nearby layout.
        if(viewType==0){
            return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preferential_activities_adapter_gradient,parent,false));
        }
        if (viewType==1){
            return new ActivityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preferential_activities_adapter_ordinary,parent,false));
        }
        return new NearbyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preferential_grouo_adapter_ordinary,parent,false));
    }

    /**
     * Looks up the activity row's views once at creation so each bind reuses the references.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout typeLayout;
        public TextView typeText;
        public ImageView imageView;
        public TextView titleText;
        public ImageView businessImage;
        public TextView businessNameText;
        public TextView salesText;
        public ImageView actionImage;

        public ActivityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.activity_img);
            typeLayout=itemView.findViewById(R.id.type_item);
            typeText=itemView.findViewById(R.id.type_tv);
            actionImage=itemView.findViewById(R.id.hide_img);
            titleText=itemView.findViewById(R.id.store_title);
            businessImage=itemView.findViewById(R.id.store_img);
            businessNameText=itemView.findViewById(R.id.store_name);
            salesText=itemView.findViewById(R.id.browse_count_tv);

        }
    }

    /**
     * Holds the nearby row's views, including both price fields, which onBindViewHolder fills and
     * strikes through.
     */
    public class NearbyViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public TextView distanceText;
        public TextView streetText;
        public ImageView actionImage;
        public TextView titleText;
        public TextView xPriceText;
        public TextView oPriceText;
        public TextView discountText;

        public NearbyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.activity_img);
            distanceText=itemView.findViewById(R.id.distance_tv);
            streetText=itemView.findViewById(R.id.address_tv);
            actionImage=itemView.findViewById(R.id.hide_img);
            titleText=itemView.findViewById(R.id.store_title);
            xPriceText=itemView.findViewById(R.id.favorable_price);
            oPriceText=itemView.findViewById(R.id.original_price);
            discountText=itemView.findViewById(R.id.discount);
        }
    }

    /**
     * Banner rows need only the image and the action icon.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageView actionImage;

        public BannerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.activity_img);
            actionImage=itemView.findViewById(R.id.hide_img);
        }
    }

    /**
     * Called for a tap on an activity or nearby row, with the bind-time position and its entry.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, PreferentialActivityBean.DataListBean item);
    }

    /**
     * Called for a tap on the action icon in any of the three layouts, passing the icon view along
     * with the position and entry.
     */
    public interface OnItemImageClickListener{
        void onImageClick(ImageView imageView,int position,PreferentialActivityBean.DataListBean item);
    }

    /**
     * Called for a tap on a banner row.
     */
    public interface  OnHeaderClickListener{
        void onHeaderClick(int position,PreferentialActivityBean.DataListBean item);
    }
}
