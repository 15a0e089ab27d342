/*
 * Shows a store's posts. Each row gets a time, a read count, a MultiImageView image grid and title
 * text clamped to three lines with an expand control. An avatar is shown only when the post's uid
 * equals currentUid. Truncation lays the title out with StaticLayout at screen width minus 16dp
 * and cuts it a few characters before the fourth line starts. The expand handler hands both the
 * shortened and the full title to OnExpandListener, which decides what to display. setItems and
 * setCurrentUid both redraw all rows.
 */
package app.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.utils.DisplayUtil;
import com.telnemex.app.versiontwo.bean.StoreDynamicBean;
import com.telnemex.app.view.img.MultiImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 门店动态列表适配器
 */
public class StoreDynamicAdapter extends RecyclerView.Adapter<StoreDynamicAdapter.StoreDynamicViewHolder> {

    public Activity activity;
    public List<StoreDynamicBean.DataListBean> items = new ArrayList<>();
    public OnDynamicActionListener dynamicListener;
    public OnImageClickListener imageListener;
    /**
     * Zero until setCurrentUid is called. Rows compare each post's uid against it to decide
     * whether the avatar is visible.
     */
    public int currentUid;
    /**
     * Set only when a text overflows in setExpandableText. Shared by all rows, so each overflowing
     * bind overwrites the previous value.
     */
    public SpannableString fullText;
    public SpannableString shortText;
    /**
     * Written by the expand click handler when the tapped post's title exceeds three lines, then
     * passed to expandListener.
     */
    public SpannableString expandedTitle;
    public OnExpandListener expandListener;

    // 构造函数
    public StoreDynamicAdapter(Activity activity) {
        this.activity = activity;
    }

    // 创建ViewHolder
    @Override
    public StoreDynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_store_dynamic_adapter, parent, false);
        return new StoreDynamicViewHolder(view);
    }

    // 获取项目数量
    @Override
    public int getItemCount() {
        return items.size();
    }

    // 设置可扩展的文本：超过maxLines行时截断内容并显示展开按钮
    public final void setExpandableText(TextView textView, TextView txtView, int maxLines, String text) {
        // The TextView's own paint is used so that measurement follows the same font size and
        // style the view renders with.
        TextPaint paint = textView.getPaint();

        // The available width is taken as the full screen width minus 16dp, rather than the
        // TextView's measured width. That means it works before layout, but it only matches rows
        // whose text spans the screen less that margin.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 
                DisplayUtil.dip2px(activity, 16);
        // Normal alignment, a spacing multiplier of 1.0, no extra spacing and no font padding, so
        // the line breaks follow the paint and the width alone.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        
        // Only text that wraps past maxLines is shortened. Text with exactly maxLines lines is
        // shown in full.
        if (layout.getLineCount() > maxLines) {
            this.fullText = new SpannableString(text);
            // getLineStart(maxLines) is the index of the first character on the line after the
            // limit. For example, with maxLines 3 and line four starting at index 60, charEndIndex
            // is 59 and shortTextLength is 55, so characters 0 to 54 are kept.
            int charEndIndex = layout.getLineStart(maxLines) - 1;
            int shortTextLength = charEndIndex - 4;
            String shortDescription = text.substring(0, shortTextLength);
            this.shortText = new SpannableString(shortDescription);
            textView.setText(this.shortText);
            // The expand control is shown only for shortened text, so a recycled row that held a
            // long post and now holds a short one gets it hidden in the else branch.
            textView.setSelected(false);
            txtView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(text);
            // Clears any click listener left on a recycled row, since short text has nothing to
            // expand.
            textView.setOnClickListener(null);
            txtView.setVisibility(View.GONE);
        }
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(StoreDynamicViewHolder holder, int position) {
        // 设置头像可见性
        if (this.currentUid == items.get(position).getUid()) {
            holder.avatar.setVisibility(View.VISIBLE);
        } else {
            holder.avatar.setVisibility(View.GONE);
        }

        // 设置头像点击事件
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the avatar view, the position captured at bind time and the whole post
                // bean, so the receiver does not need to look the item up again.
                dynamicListener.onDynamicAction(holder.avatar, position, items.get(position));
            }
        });

        // 设置查看更多点击事件
        holder.expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-measures the title at click time with the same paint and width rule as
                // setExpandableText, so the shortened text matches what the row showed.
                TextPaint textPaint = holder.contentView.getPaint();
                int width = activity.getResources().getDisplayMetrics().widthPixels - 
                        DisplayUtil.dip2px(activity, 16);
                SpannableString expandText = new SpannableString(items.get(position).getTitle());
                StaticLayout layout = new StaticLayout(items.get(position).getTitle(), textPaint, width, 
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                
                // The limit of 3 matches the maxLines that onBindViewHolder passes to
                // setExpandableText. Changing one without the other would make the expand text
                // differ from the shown text.
                if (layout.getLineCount() > 3) {
                    int charEndIndex = layout.getLineStart(3) - 1;
                    int shortTextLength = charEndIndex - 4;
                    String shortText = items.get(position).getTitle().substring(0, shortTextLength);
                    expandedTitle = new SpannableString(shortText);
                }
                
                // expandListener must be set before any expand control is tapped. The third
                // argument is the shortened title and the fourth the full one.
                expandListener.onExpand(holder.contentView, holder.expandView, expandedTitle, expandText);
            }
        });

        // 设置时间
        holder.timeView.setText(items.get(position).getAddtime());
        // 设置阅读量
        holder.countView.setText(items.get(position).getYue() + "次");
        // 设置内容
        holder.contentView.setText(items.get(position).getTitle());

        // 设置可展开的文本
        setExpandableText(holder.contentView, holder.expandView, 3, items.get(position).getTitle());

        // 设置图片
        holder.imageGrid.setImages(activity, 
                items.get(position).getSlt(), 
                items.get(position).getImgall(), 
                items.get(position).getId(),
                items.get(position).getImgwid(),
                items.get(position).getImghei());
        
        // 设置图片点击事件
        holder.imageGrid.setonItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<String> list, int currentPosition) {
                // Here position is the argument supplied by MultiImageView, not the adapter
                // position of this row. It is forwarded with the image list and the tapped index.
                imageListener.onImageClick(position, list, currentPosition);
            }
        });
    }

    // 设置展开监听器
    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    // 设置动态操作监听器
    public void setDynamicListener(OnDynamicActionListener listener) {
        this.dynamicListener = listener;
    }

    // 设置图片点击监听器
    public void setImageListener(OnImageClickListener listener) {
        this.imageListener = listener;
    }

    // 设置数据项
    public void setItems(List<StoreDynamicBean.DataListBean> dataList) {
        // A reference check keeps the adapter from clearing its own list when that list is passed
        // back in, which would otherwise leave nothing to copy.
        if (this.items != dataList) {
            this.items.clear();
            this.items.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    // 设置当前用户ID
    public void setCurrentUid(int uid) {
        // A new uid changes which rows show the avatar, so every row is redrawn.
        this.currentUid = uid;
        notifyDataSetChanged();
    }

    // 动态操作监听器接口
    public interface OnDynamicActionListener {
        void onDynamicAction(ImageView imageView, int position, StoreDynamicBean.DataListBean data);
    }

    // 图片点击监听器接口
    public interface OnImageClickListener {
        void onImageClick(int position, List<String> images, int selectedPosition);
    }

    // ViewHolder
    public class StoreDynamicViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView timeView;
        public TextView countView;
        public TextView contentView;
        public TextView expandView;
        public MultiImageView imageGrid;

        public StoreDynamicViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.feedback_img);
            timeView = (TextView) itemView.findViewById(R.id.time);
            countView = (TextView) itemView.findViewById(R.id.browse_count_tv);
            contentView = (TextView) itemView.findViewById(com.yalantis.ucrop.R.id.content);
            expandView = (TextView) itemView.findViewById(R.id.expanded_tv);
            imageGrid = (MultiImageView) itemView.findViewById(R.id.multiImageView);
        }
    }

    // 展开监听器接口
    public interface OnExpandListener {
        /**
         * Receives the row's content and expand views plus the shortened and full titles, so the
         * caller can swap between them.
         */
        void onExpand(TextView contentView, TextView expandView, SpannableString shortText, 
                SpannableString fullText);
    }
}
