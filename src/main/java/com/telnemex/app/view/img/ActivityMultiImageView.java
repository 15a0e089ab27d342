/*
 * setImages turns each URL into a CENTER_CROP ImageView child and starts its Glide load. onMeasure
 * and onLayout then both work out the column count with columns() from the width inside the
 * padding. The copy kept in images is what each tap sends to PhotoActivity as "imgs", with the
 * tapped index as "position".
 */
package com.telnemex.app.view.img;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telnemex.app.activity.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a store activity: fixed-size cells (the size in dp given to setImages) placed
 * left to right, as many to a row as fit, wrapping onto further rows. A tap opens the pictures in
 * PhotoActivity at the tapped one.
 */
public class ActivityMultiImageView extends ViewGroup {

    private static final int PLACEHOLDER = 0xFFEEEEEE;

    /**
     * Gap between cells, used both across and down.
     */
    private final int spacing;
    private ArrayList<String> images = new ArrayList<>();
    private int cellWidth;
    private int cellHeight;

    public ActivityMultiImageView(Context context) {
        this(context, null);
    }

    public ActivityMultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityMultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(5);
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5 = 14.25, which becomes 14
     * px.
     */
    private int dp(double value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * @param width  cell width in dp
     * @param height cell height in dp
     */
    public void setImages(final Activity activity, List<String> images, double width, double height) {
        // The list is copied, so later changes to the caller's list do not alter what is shown or
        // sent; a null list leaves the view empty.
        this.images = images != null ? new ArrayList<>(images) : new ArrayList<String>();
        cellWidth = dp(width);
        cellHeight = dp(height);
        removeAllViews();
        for (int i = 0; i < this.images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(PLACEHOLDER);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), PhotoActivity.class);
                    intent.putExtra("position", position);
                    // Each tap sends a fresh copy of the current list.
                    intent.putStringArrayListExtra("imgs", new ArrayList<>(ActivityMultiImageView.this.images));
                    v.getContext().startActivity(intent);
                }
            });
            addView(imageView);
            // No load is started for a finishing or destroyed activity; the cell then shows only
            // its placeholder color.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity).load(this.images.get(i)).placeholder(new ColorDrawable(PLACEHOLDER)).into(imageView);
            }
        }
        requestLayout();
    }

    private int columns(int available) {
        // Counts the cells that fit when each is followed by a gap, with one extra gap allowed for
        // the last cell: 340 px available, 100 px cells and 14 px spacing give 354 / 114 = 3
        // columns. The result is at least 1 even when no cell fits, which keeps the divisions by
        // columns from dividing by zero.
        return Math.max(1, (available + spacing) / (cellWidth + spacing));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int paddingH = getPaddingLeft() + getPaddingRight();
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Without an exact width, the view asks for one row holding every cell. AT_MOST caps
            // this at the offered size, and the cells that do not fit wrap onto further rows.
            int wanted = paddingH + count * cellWidth + Math.max(0, count - 1) * spacing;
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.min(wanted, MeasureSpec.getSize(widthMeasureSpec)) : wanted;
        }
        int columns = columns(Math.max(0, width - paddingH));
        // Ceiling division: 7 images in 3 columns give 3 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Three rows of 100 px with 14 px gaps are 328 px tall; with no children only the padding
        // remains.
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputes the column count from the width the view was actually given.
        int columns = columns(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: with 3 columns the fifth child (i = 4) goes in column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + spacing);
            int top = getPaddingTop() + (i / columns) * (cellHeight + spacing);
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
