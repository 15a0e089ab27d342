package com.telnemex.app.view.img;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a post, in the style of a social feed: one image keeps its own shape (the width and
 * height the server sends), fitted into two thirds of the width; four images form a 2 x 2 grid;
 * any other number fills rows of three square cells. Thumbnails are shown, and a tap reports the
 * full-size list.
 */
public class MultiImageView extends ViewGroup {

    /**
     * A tap on an image.
     */
    public interface OnItemClickListener {
        /**
         * @param view     the tapped image
         * @param position its index
         * @param list     the full-size images (an ArrayList), thumbnails where none were given
         * @param id       the id handed to setImages (the post's id)
         */
        void onItemClick(View view, int position, List<String> list, int id);
    }

    private static final int PLACEHOLDER = 0xFFEEEEEE;

    private final int spacing;
    private ArrayList<String> images = new ArrayList<>();
    private int id;
    private double imageWidth;
    private double imageHeight;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows thumbs (or images where thumbs is empty) and remembers images for the taps.
     *
     * @param width  width of a single image, any unit; only the ratio to height counts
     * @param height height of a single image
     */
    public void setImages(Activity activity, List<String> thumbs, List<String> images, int id, double width, double height) {
        List<String> shown = thumbs != null && !thumbs.isEmpty() ? thumbs : images;
        this.images = new ArrayList<>(images != null && !images.isEmpty() ? images
                : (shown != null ? shown : new ArrayList<String>()));
        this.id = id;
        this.imageWidth = width;
        this.imageHeight = height;
        removeAllViews();
        if (shown == null) {
            requestLayout();
            return;
        }
        for (int i = 0; i < shown.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(PLACEHOLDER);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, new ArrayList<>(MultiImageView.this.images), MultiImageView.this.id);
                    }
                }
            });
            addView(imageView);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity).load(shown.get(i)).placeholder(new ColorDrawable(PLACEHOLDER)).into(imageView);
            }
        }
        requestLayout();
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int columns(int count) {
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int available = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int count = getChildCount();
        int contentHeight = 0;
        if (count == 1) {
            int max = available * 2 / 3;
            int childWidth = max;
            int childHeight = max;
            if (imageWidth > 0 && imageHeight > 0) {
                if (imageWidth >= imageHeight) {
                    childHeight = (int) (max * imageHeight / imageWidth);
                } else {
                    childWidth = (int) (max * imageWidth / imageHeight);
                }
            }
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            contentHeight = childHeight;
        } else if (count > 1) {
            int cell = (available - 2 * spacing) / 3;
            int rows = (count + columns(count) - 1) / columns(count);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            contentHeight = rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
