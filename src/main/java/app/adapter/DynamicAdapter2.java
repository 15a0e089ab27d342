/*
 * Binds a list of DynaminBean.DataListBean.ListListBean rows into RecyclerView items inflated from
 * dynamic_item2. Each row shows the shop name and avatar, a like icon, online-order and
 * member-card tags, time, street, yue count, a title clipped to three lines, an image area and a
 * nested list of huodong entries driven by a DynamicAdapter. The host supplies data through
 * setItems and setCurrentUid, and each call redraws every row. Taps are not handled here: they are
 * forwarded, with the row position and its bean, to listener objects registered through the
 * setters. Each listener must be registered before its view can be tapped, because the handlers
 * call it directly. applyTitleEllipsis and the title-more clicks share the shortTitle, fullTitle
 * and expandedTitle fields, so those fields describe whichever row was measured last.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;

import com.telnemex.app.utils.DisplayUtil;
import com.telnemex.app.versiontwo.bean.DynaminBean;
import com.telnemex.app.view.img.MultiImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list and setItems copies the caller's entries into it, so later
     * adds or removes on the caller's list do not reach the adapter until setItems runs again.
     */
    private List<DynaminBean.DataListBean.ListListBean> items = new ArrayList<>();
    private Activity activity;
    // RecyclerView的Item类型常量
    private int typeSimple = 1;
    private int typeDetailed = 2;
    private OnItemClickListener2 itemClickListener;//头像点击
    private OnLikeClickListener likeListener;//点赞或取消点赞监听
    private OnImagePreviewListener imagePreviewListener;//图片预览监听
    /**
     * Written by applyTitleEllipsis only when a title needs more lines than allowed, then read by
     * the shop row's title-more click. Every bind can overwrite it, so it holds the most recent
     * overflowing row's clipped text; fullTitle below holds that row's complete text.
     */
    private SpannableString shortTitle;
    private SpannableString fullTitle;
    private OnImageSelectListener imageSelectListener;//单图点击监听
    private OnBuyClickListener buyListener;
    private OnHuodongClickListener huodongListener;
    private OnTitleExpandListener titleExpandListener;
    /**
     * Compared with each bean's getUid to choose both the like icon and the isLiked flag sent to
     * likeListener. It is 0 until setCurrentUid is called.
     */
    private int currentUid;
    /**
     * Overwritten with the position of each row as it is bound; the click handlers use their
     * captured position1 instead.
     */
    private int position;

    public void setHuodongListener(OnHuodongClickListener listener) {
        this.huodongListener = listener;
    }
    public void setTitleExpandListener(OnTitleExpandListener listener) {
        this.titleExpandListener = listener;
    }
    public void setLikeListener(OnLikeClickListener listener) {
        this.likeListener = listener;
    }

    public void setImagePreviewListener(OnImagePreviewListener listener) {
        this.imagePreviewListener = listener;
    }

    public void setImageSelectListener(OnImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }
    public void setBuyListener(OnBuyClickListener listener) {
        this.buyListener = listener;
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    private OnMemberCardClickListener memberListener;

    public void setMemberListener(OnMemberCardClickListener listener) {
        this.memberListener = listener;
    }


    /**
     * 给Adapter设置数据的方法
     *
     * @param newItems
     */
    public void setItems(List<DynaminBean.DataListBean.ListListBean> newItems) {
        // The clear is skipped when the caller passes back the adapter's own list, since clearing
        // would empty the source before addAll reads it.
        if (items != newItems) {
            items.clear();
            items.addAll(newItems);
        }
        // Every row is redrawn in both cases; no per-item change is reported.
        notifyDataSetChanged();
    }

    /**
     * 构造函数
     *
     * @param activity
     */
    public DynamicAdapter2(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports typeSimple (1), so onCreateViewHolder always receives viewType 1.
        return typeSimple;
    }

    /**
     * 创建Item的ViewHolder
     *
     * @param parent   :父View
     * @param viewType ：Item类型
     * @return viewHolder ：已创建的View和其相对应的Holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView can attach it itself.
        // viewType is not read, so each holder made here is a PostViewHolder.
        return new PostViewHolder(LayoutInflater.from(activity).inflate(R.layout.dynamic_item2, parent, false));
    }

    /**
     * 根据ViewHolder类型将List集合中的数据赋值到Item上
     *
     * @param holder    ：拿到ViewHolder
     * @param position1 ：当前Item的位置
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        // Records the position of the row currently being bound; nothing in this method reads it
        // back.
        this.position = position1;
        RequestOptions transformations = new RequestOptions();
        // This 10 px rounded-corner transform is used only by the shop row's image load; the
        // options built on the line above are discarded.
        transformations = RequestOptions.bitmapTransform(new RoundedCorners(10));//圆角
        // Layout manager for the nested huodong list with scrolling disabled in both directions,
        // so that list does not scroll inside its row.
        LinearLayoutManager ms = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }
        };
        // A new DynamicAdapter and layout manager are created on every bind, so a recycled row's
        // huodong list gets fresh instances each time it is rebound.
        DynamicAdapter huodongAdapter = new DynamicAdapter(activity);

        //第一种Item类型的数据赋值
        if (holder instanceof PostViewHolder) {
            final PostViewHolder postViewHolder = (PostViewHolder) holder;
            postViewHolder.shopName.setText(items.get(position1).getShopname());
            Glide.with(activity)//设置头像
                    .load(items.get(position1).getShopimg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.color.pic)
                    .error(R.color.pic)
                    .into(postViewHolder.avatar);
            postViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position1 is captured at bind time, so the listener receives the position
                    // and bean the row had when it was bound.
                    itemClickListener.onItemClick(position1, items.get(position1));

                }
            });
            // The icon depends only on whether the row's uid equals currentUid, not on any
            // per-item like field.
            if (currentUid == items.get(position1).getUid() ) {
                postViewHolder.likeButton.setBackground(activity.getResources().getDrawable(R.mipmap.dianzanyes));
            } else {
                postViewHolder.likeButton.setBackground(activity.getResources().getDrawable(R.mipmap.dianzanno));
            }
            // With ismaidan 1, onlineOrderTag reads 在线买单 and calls buyListener, and memberCardTag
            // shows only if ishuiyuan is 1. With ismaidan 0, memberCardTag is hidden and
            // onlineOrderTag becomes a 会员卡 tag calling memberListener if ishuiyuan is 1, or is
            // hidden otherwise. Any other ismaidan value leaves both tags as the recycled view
            // last had them.
            if ( items.get(position1).getIsmaidan() == 1) {//在线买单也有可能放会员卡，通过开关是否有显示标签
                postViewHolder.onlineOrderTag.setVisibility(View.VISIBLE);
                postViewHolder.onlineOrderTag.setText("在线买单");
                postViewHolder.onlineOrderTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buyListener.onBuyClick(position1, items.get(position1), "在线买单");
                    }
                });
                if (items.get(position1).getIshuiyuan() == 1) {
                    postViewHolder.memberCardTag.setVisibility(View.VISIBLE);
                    postViewHolder.memberCardTag.setText("会员卡");
                } else {
                    postViewHolder.memberCardTag.setVisibility(View.GONE);
                }
            } else if (items.get(position1).getIsmaidan() == 0) {
                postViewHolder.memberCardTag.setVisibility(View.GONE);
                if (items.get(position1).getIshuiyuan() == 1) {
                    postViewHolder.onlineOrderTag.setVisibility(View.VISIBLE);
                    postViewHolder.onlineOrderTag.setText("会员卡");
                    postViewHolder.onlineOrderTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            memberListener.onMemberCardClick(position1, items.get(position1), "会员卡");
                        }
                    });
                } else {
                    postViewHolder.onlineOrderTag.setVisibility(View.GONE);
                }
            }
            // This listener is set on every row, but memberCardTag is visible only when ismaidan
            // and ishuiyuan are both 1.
            postViewHolder.memberCardTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberListener.onMemberCardClick(position1, items.get(position1), "会员卡");
                }
            });
            // The title is measured again at click time with the same width rule
            // applyTitleEllipsis uses. The clipped text is rebuilt into expandedTitle, and that
            // text and the full title are handed to titleExpandListener to swap between.
            postViewHolder.titleMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextPaint paint = postViewHolder.titleMoreText.getPaint();
                    // Width is the screen width minus 16 dp, converted to pixels by
                    // DisplayUtil.dip2px. Line breaks found here agree with the TextView's own
                    // only when this equals the width the title actually gets.
                    int contentWidth = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(activity, 16);
                    SpannableString  title = new SpannableString(items.get(position1).getTitle());
                    // Uses a line-spacing multiplier of 1.0, no extra spacing and no font padding,
                    // so the line count reflects the text alone.
                    StaticLayout layout = new StaticLayout(items.get(position1).getTitle(), paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    int lineCount = layout.getLineCount();
                    int maxLine = 3;
                    if (lineCount > maxLine) {
                        //获取第三行末尾的字符位置
                        int lineEnd = layout.getLineStart(3) - 1;

                        // Example: if the fourth line starts at index 60, lineEnd is 59 and
                        // substring(0, 55) keeps the first 55 characters.
                        expandedTitle = new SpannableString(items.get(position1).getTitle().substring(0, lineEnd - 4));
                    }
                    titleExpandListener.onTitleExpand(postViewHolder.titleText,postViewHolder.titleMoreText,expandedTitle,title);
                }
            });
            postViewHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // isLiked is true exactly when the row's uid matches currentUid, the same test
                    // that picked the icon.
                    if (currentUid == items.get(position1).getUid() ) {//判断当前点赞图片
                        likeListener.onLikeClick(postViewHolder.likeButton, position1, items.get(position1), true);
                    } else {
                        likeListener.onLikeClick(postViewHolder.likeButton, position1, items.get(position1), false);
                    }
                }
            });
            postViewHolder.timeText.setText(items.get(position1).getAddtime());
            postViewHolder.streetText.setText(items.get(position1).getStreet_name());
            // The yue value is shown with 次 appended, so 5 becomes "5次".
            postViewHolder.yueCountText.setText(items.get(position1).getYue() + "次");
            postViewHolder.titleText.setText(items.get(position1).getTitle());
            // When the title runs past three lines, this replaces the text set on the previous
            // line with the clipped version. It also shows or hides titleMoreText and may
            // overwrite shortTitle and fullTitle.
            applyTitleEllipsis(postViewHolder.titleText, postViewHolder.titleMoreText, 3, items.get(position1).getTitle());



            // MultiImageView receives the row's slt and imgall lists together with its id, imgwid
            // and imghei.
            postViewHolder.imageGrid.setImages(activity, items.get(position1).getSlt(), items.get(position1).getImgall(), items.get(position1).getId(),items.get(position1).getImgwid(),items.get(position1).getImghei());
            postViewHolder.imageGrid.setonItemClickListener(new MultiImageView.OnItemClickListener() {
                //图片预览监听
                @Override
                public void onItemClick(View view, int position, List<String> list, int isVideo) {
                    // The grid's index, image list and isVideo flag are passed through unchanged.
                    imagePreviewListener.onImagePreview(position, list, isVideo);
                }
            });
            postViewHolder.huodongList.setLayoutManager(ms);
            postViewHolder.huodongList.setAdapter(huodongAdapter);
            // The nested adapter gets its data after it is attached; its click listener is
            // registered once both branches have finished, at the end of this method.
            huodongAdapter.setItems(items.get(position1).getHuodong());


        } else if (holder instanceof ShopViewHolder) {
            final ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            shopViewHolder.shopName.setText(items.get(position1).getShopname());
            // Unlike the post branch, this load sets no placeholder or error colour.
            Glide.with(activity)//设置头像
                    .load(items.get(position1).getShopimg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(shopViewHolder.avatar);
            shopViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position1, items.get(position1));

                }
            });
            if (currentUid == items.get(position1).getUid() ) {
                shopViewHolder.likeButton.setBackground(activity.getResources().getDrawable(R.mipmap.dianzanyes));
            } else {
                shopViewHolder.likeButton.setBackground(activity.getResources().getDrawable(R.mipmap.dianzanno));
            }
            if ( items.get(position1).getIsmaidan() == 1) {//在线买单也有可能放会员卡，通过开关是否有显示标签
                shopViewHolder.onlineOrderTag.setVisibility(View.VISIBLE);
                shopViewHolder.onlineOrderTag.setText("在线买单");
                shopViewHolder.onlineOrderTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buyListener.onBuyClick(position1, items.get(position1), "在线买单");
                    }
                });
                if (items.get(position1).getIshuiyuan() == 1) {
                    shopViewHolder.memberCardTag.setVisibility(View.VISIBLE);
                    shopViewHolder.memberCardTag.setText("会员卡");
                } else {
                    shopViewHolder.memberCardTag.setVisibility(View.GONE);
                }
            } else if (items.get(position1).getIsmaidan() == 0) {
                shopViewHolder.memberCardTag.setVisibility(View.GONE);
                if (items.get(position1).getIshuiyuan() == 1) {
                    shopViewHolder.onlineOrderTag.setVisibility(View.VISIBLE);
                    shopViewHolder.onlineOrderTag.setText("会员卡");
                    shopViewHolder.onlineOrderTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            memberListener.onMemberCardClick(position1, items.get(position1), "会员卡");
                        }
                    });
                } else {
                    shopViewHolder.onlineOrderTag.setVisibility(View.GONE);
                }
            }
            shopViewHolder.memberCardTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberListener.onMemberCardClick(position1, items.get(position1), "会员卡");
                }
            });
            shopViewHolder.titleMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This passes the adapter-level shortTitle and fullTitle, which come from the
                    // most recent overflowing title measured by applyTitleEllipsis in any row.
                    titleExpandListener.onTitleExpand(shopViewHolder.titleText,shopViewHolder.titleMoreText,shortTitle,fullTitle);
                }
            });

            shopViewHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (currentUid == items.get(position1).getUid() ) {
                        likeListener.onLikeClick(shopViewHolder.likeButton, position1, items.get(position1), true);
                    } else {
                        likeListener.onLikeClick(shopViewHolder.likeButton, position1, items.get(position1), false);
                    }
                }
            });
            shopViewHolder.timeText.setText(items.get(position1).getAddtime());
            shopViewHolder.streetText.setText(items.get(position1).getStreet_name());
            shopViewHolder.yueCountText.setText(items.get(position1).getYue() + "次");
            shopViewHolder.titleText.setText(items.get(position1).getTitle());
            applyTitleEllipsis(shopViewHolder.titleText, shopViewHolder.titleMoreText, 3, items.get(position1).getTitle());
            // The screen size is converted from px to dp, then cut to a quarter of the height and
            // a third of the width. Those become the size limits for portrait and landscape
            // images, and the bean's sizes are compared in the same dp units before going through
            // dip2px.
            double screenWidth = DisplayUtil.px2dip(activity, DisplayUtil.getScreenWidth(activity));//获取设置屏幕的宽度
            double screenHeight = DisplayUtil.px2dip(activity, DisplayUtil.getScreenHeight(activity));//获取设置屏幕的高度
            screenHeight = screenHeight / 4.0;
            screenWidth = screenWidth / 3.0;


            // Example for a portrait image: a screen height of 800 dp gives a limit of 200. A 300
            // x 500 image has ratio 2.5, so it is shown at 120 x 200 dp.
            if (items.get(position1).getImghei() > items.get(position1).getImgwid()) {//当前图片高度>宽度则竖向图片
                if (items.get(position1).getImghei() > screenHeight) {//竖向图片的高度大于屏幕四分之一的高度时按比例缩小，使其高度不超过屏幕的四分之一
                    double height = items.get(position1).getImghei();
                    double maxScreenHeight = screenHeight;
                    double cc = height / maxScreenHeight;
                    // The ratio is rounded half-up to two decimals before dividing (1.234 becomes
                    // 1.23), so the scaled side can land slightly off the limit.
                    float sdf = new BigDecimal(cc).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    DisplayUtil.setWH(shopViewHolder.image, DisplayUtil.dip2px(activity, items.get(position1).getImgwid() / (double) sdf), DisplayUtil.dip2px(activity, items.get(position1).getImghei() / (double) sdf));//根据同比例高度再从新设置
                } else {
                    DisplayUtil.setWH(shopViewHolder.image, DisplayUtil.dip2px(activity, items.get(position1).getImgwid()), DisplayUtil.dip2px(activity, items.get(position1).getImghei()));
                }
            } else if (items.get(position1).getImghei() < items.get(position1).getImgwid()) {//当前图片高度<宽度则横向图片
                if (items.get(position1).getImgwid() > screenWidth) {
                    double width = items.get(position1).getImgwid();
                    double maxScreenWidth = screenWidth;
                    double xx = width / maxScreenWidth;
                    float sdf = new BigDecimal(xx).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    DisplayUtil.setWH(shopViewHolder.image, DisplayUtil.dip2px(activity, items.get(position1).getImgwid() / (double) sdf), DisplayUtil.dip2px(activity, items.get(position1).getImghei() / (double) sdf));//根据同比例高度再从新设置
                } else {
                    DisplayUtil.setWH(shopViewHolder.image, DisplayUtil.dip2px(activity, items.get(position1).getImgwid()), DisplayUtil.dip2px(activity, items.get(position1).getImghei()));
                }
            }
            // Only the first slt entry is loaded, with 10 px rounded corners and the pic colour as
            // placeholder and error; getSlt must hold at least one entry or get(0) throws.
            Glide.with(activity).load(items.get(position1).getSlt().get(0)).apply(transformations).placeholder(new android.graphics.drawable.ColorDrawable(activity.getResources().getColor(R.color.pic))).error(new android.graphics.drawable.ColorDrawable(activity.getResources().getColor(R.color.pic))).into(shopViewHolder.image);


            shopViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index passed is the literal 1, together with the row's whole imgall
                    // list.
                    imageSelectListener.onImageSelect(1, items.get(position1).getImgall());
                }
            });
            shopViewHolder.huodongList.setLayoutManager(ms);
            shopViewHolder.huodongList.setAdapter(huodongAdapter);
            huodongAdapter.setItems(items.get(position1).getHuodong());
        }
        // Every nested huodong click is forwarded to huodongListener. The lambda's items parameter
        // shadows the adapter's items field inside this block.
        huodongAdapter.setItemClickListener((position2, items) -> {
            huodongListener.onHuodongClick(position2, items);
        });

    }

    // 点击展开时使用的截断标题
    private SpannableString expandedTitle;

    /**
     * Holder for the single-image row: it has the same fields as PostViewHolder, but a plain
     * ImageView replaces the grid. onCreateViewHolder creates only PostViewHolder.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {//单张图片的Item

        public ImageView avatar;//头像
        public TextView shopName;//店铺名称
        public ImageView likeButton;//点赞
        public TextView timeText;//时间
        public TextView streetText;//街道名称
        public ImageView image;//图片
        public TextView yueCountText;//次数
        public TextView onlineOrderTag;//在线买单
        public TextView memberCardTag;
        public TextView titleText;
        public TextView titleMoreText;
        public RecyclerView huodongList;

        protected ShopViewHolder() {
            super(null);
        }

    }

    /**
     * View仓库，继承RecyclerView.ViewHolder后都需要有自己的ViewHolder类
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        // 声明Item的View成员变量
        public ImageView avatar;//头像
        public TextView shopName;//店铺名称
        public ImageView likeButton;//点赞
        public TextView timeText;//时间
        public TextView streetText;//街道名称
        public TextView yueCountText;//次数
        public TextView titleText;//标题
        public TextView titleMoreText;//展开
        public MultiImageView imageGrid;//多图展示
        public TextView onlineOrderTag;//在线买单
        public TextView memberCardTag;
        public RecyclerView huodongList;

        /**
         * Every child view is looked up once when the holder is created, so binding only sets
         * values; the ids come from dynamic_item2.
         */
        public PostViewHolder(@NonNull @NotNull View itemView) {//构造局部变量View传递到泛型RecyclerView.ViewHolder中
            super(itemView);
            avatar = itemView.findViewById(R.id.head);
            shopName = itemView.findViewById(R.id.shopName);
            likeButton = itemView.findViewById(R.id.like_save);
            timeText = itemView.findViewById(R.id.time);
            streetText = itemView.findViewById(R.id.street);
            yueCountText = itemView.findViewById(R.id.yuefenshu);
            titleText = itemView.findViewById(R.id.content);
            titleMoreText = itemView.findViewById(R.id.title_more);
            imageGrid = itemView.findViewById(R.id.imagegrid);
            onlineOrderTag = itemView.findViewById(R.id.shzaixianmaidan);
            memberCardTag = itemView.findViewById(R.id.shu);
            huodongList = itemView.findViewById(R.id.huodong_rv);
        }
    }

    /**
     * Measures text with the title's own paint at the screen width minus 16 dp. If it needs more
     * than maxLines lines, the title shows a clipped prefix and titleMoreText becomes visible.
     * Otherwise the title shows the full text, loses its click listener, and titleMoreText is
     * hidden.
     */
    public final void applyTitleEllipsis(TextView titleText, TextView titleMoreText, int maxLines, String text) {
        TextPaint paint = titleText.getPaint();
        int contentWidth = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(activity, 16);
        StaticLayout layout = new StaticLayout(text, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int lineCount = layout.getLineCount();
        if (lineCount > maxLines) {
            // The full text is kept so the expand listener can restore it.
            fullTitle = new SpannableString(text);

            // 获取第maxLines行末尾的字符位置
            int lineEnd = layout.getLineStart(maxLines);
            // Example with maxLines 3: if the fourth line starts at index 90, this keeps text[0,
            // 85), dropping the third line's last character and four more.
            String subText = text.substring(0, lineEnd - 1 - 4);
            shortTitle = new SpannableString(subText);
            titleText.setText(shortTitle);
            titleText.setSelected(false);
            titleMoreText.setVisibility(View.VISIBLE);

        } else {
            titleText.setText(text);
            titleText.setOnClickListener(null);
            titleMoreText.setVisibility(View.GONE);
        }

    }

    // 定义点击事件接口
    public interface OnItemClickListener2 {
        /**
         * Called on an avatar tap with the bound position and its bean.
         */
        void onItemClick(int position, DynaminBean.DataListBean.ListListBean items);
    }

    public interface OnLikeClickListener {
        /**
         * likeButton is passed so the receiver can change the icon; isLiked reflects the uid
         * comparison, not a stored like state.
         */
        void onLikeClick(ImageView likeButton, int position, DynaminBean.DataListBean.ListListBean items, boolean isLiked);
    }

    public interface OnImagePreviewListener {
        /**
         * Receives the MultiImageView's tapped index, its image list and its isVideo flag.
         */
        void onImagePreview(int position, List<String> items, int isVideo);
    }

    public interface OnImageSelectListener {
        /**
         * The shop image click always passes 1 as position, along with the imgall list.
         */
        void onImageSelect(int position, List<String> p);
    }

    public interface OnBuyClickListener {
        /**
         * The third argument carries the tag text 在线买单.
         */
        void onBuyClick(int position, DynaminBean.DataListBean.ListListBean items, String isOnline);
    }

    public interface OnMemberCardClickListener {
        /**
         * The third argument carries the tag text 会员卡, from either onlineOrderTag or
         * memberCardTag.
         */
        void onMemberCardClick(int position, DynaminBean.DataListBean.ListListBean items, String isOnline);
    }

    public interface OnHuodongClickListener {
        /**
         * Receives a click relayed from the nested DynamicAdapter with that adapter's position and
         * huodong bean.
         */
        void onHuodongClick(int position, DynaminBean.DataListBean.ListListBean.HuodongListBean items);
    }

    public interface OnTitleExpandListener {
        /**
         * The shop branch passes shortTitle then fullTitle; the post branch passes expandedTitle
         * then the row's full title.
         */
        void onTitleExpand(TextView titleText, TextView titleMoreText, SpannableString shorTitle, SpannableString shorTitle2);
    }

    /**
     * Every row is redrawn because both the like icons and the isLiked flag depend on this value.
     */
    public void setCurrentUid(int currentUid) {
        this.currentUid = currentUid;
        notifyDataSetChanged();

    }

}
