/*
 * Builds one RecyclerView grid per page and hands the grids to a ViewPager wrapped in this
 * FrameLayout. Each page's adapter gets the whole list together with its page index and the page
 * size. The inner pager is added with a WRAP_CONTENT height and measures every page to its natural
 * height, so the layout takes the height of its content.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.city.adapter.PagedGridAdapter;
import app.city.adapter.ViewPagerAdapter;
import app.ui.holder.HolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged menu grid: the items are cut into pages of ROWS x COLUMNS cells, each page a RecyclerView
 * grid filled by PagedGridAdapter with the holders of the given factory, the pages side by side in
 * a ViewPager that is as tall as its tallest page.
 */
public class PageMenuLayout<T> extends FrameLayout {

    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    private final ViewPager viewPager;
    private int pageCount;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Each page is measured with the real width but no height limit, so its height
                    // is whatever its rows need.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // An exact height from the parent is kept. Otherwise the tallest page sets the
                // height: pages of 180 and 90 px make the pager 180 px high, and with no pages the
                // height is 0.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(List<T> items, HolderFactory factory) {
        int pageSize = ROWS * COLUMNS;
        // Ceiling division: 23 items at 10 per page give (23 + 9) / 10 = 3 pages, and the last
        // page holds 3 items. A null or empty list gives 0 pages and an empty pager.
        pageCount = items == null ? 0 : (items.size() + pageSize - 1) / pageSize;
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            page.setAdapter(new PagedGridAdapter<>(factory, items, i, pageSize));
            pages.add(page);
        }
        // Each call replaces the pager's adapter and every page.
        viewPager.setAdapter(new ViewPagerAdapter(pages));
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Listeners are added, not replaced, so each call registers one more.
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
