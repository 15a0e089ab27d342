// Stand-in for SmartRefreshLayout 1.1.x's SmartRefreshLayout (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * A vertical container for the content view (normally its only child, a list or a scroll view).
 * Children are laid out top to bottom. Pulling the content down past 60dp while it is at its top
 * calls the refresh listener; scrolling the list to its end, or pulling up there, calls the
 * load-more listener once until finishLoadMore. No header or footer is drawn: during a pull the
 * content follows the finger and springs back on release.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreSet = false;
    private boolean noMoreData = false;
    private boolean refreshing = false;
    private boolean loading = false;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean draggingDown;
    private boolean draggingUp;
    private int dragOffset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = findScrollTarget();
            if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp; the library instead derives the refresh trigger point from its header
        // height and trigger rate, and lets both be set.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Giving a load-more listener turns load-more on, unless the app turned it off itself.
        if (!enableLoadMoreSet) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        enableLoadMoreSet = true;
        return this;
    }

    /** false lets load-more run again after finishLoadMoreWithNoMoreData. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Ending a refresh that was running also ends an earlier no-more-data state. */
    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            noMoreData = false;
        }
        refreshing = false;
        if (!draggingDown && !draggingUp) {
            // The content jumps straight back here; the library animates the header closing
            // instead.
            moveContent(0, false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (!draggingDown && !draggingUp) {
            moveContent(0, false);
        }
        return this;
    }

    /** Ends the current load and stops further load-more until setNoMoreData(false). */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || loadMoreListener == null || !isShown()) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                draggingDown = false;
                draggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = findScrollTarget();
                if (dy > touchSlop && canPullDown(target)) {
                    draggingDown = true;
                } else if (dy < -touchSlop && canPullUp(target)) {
                    draggingUp = true;
                }
                break;
            default:
                break;
        }
        return draggingDown || draggingUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = findScrollTarget();
                if (!draggingDown && !draggingUp) {
                    draggingDown = dy > touchSlop && canPullDown(target);
                    draggingUp = dy < -touchSlop && canPullUp(target);
                }
                if (draggingDown) {
                    moveContent((int) Math.max(0, (dy - touchSlop) / 2), true);
                } else if (draggingUp) {
                    moveContent((int) Math.min(0, (dy + touchSlop) / 2), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulledDown = draggingDown && dragOffset >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                boolean pulledUp = draggingUp && -dragOffset >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                draggingDown = false;
                draggingUp = false;
                moveContent(0, false);
                if (pulledDown) {
                    startRefresh();
                } else if (pulledUp) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPullDown(View target) {
        return enableRefresh && !refreshing && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp(View target) {
        return enableLoadMore && !noMoreData && !loading && loadMoreListener != null
                && (target == null || !target.canScrollVertically(1));
    }

    private void moveContent(int offset, boolean dragging) {
        if (offset == dragOffset) {
            return;
        }
        dragOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        if (multiPurposeListener != null && offset >= 0) {
            // A null header is passed, unlike the library, which passes its header view. Only
            // pull-downs (offset 0 or more) are reported. For example, a 90px drag with a 150px
            // trigger gives percent 0.6.
            multiPurposeListener.onHeaderMoving(null, dragging, offset / (float) triggerDistance,
                    offset, triggerDistance, triggerDistance);
        }
    }

    /** The view whose scroll position decides whether a pull starts: the first list or scroll view, depth first. */
    private View findScrollTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View found = findScrollable(getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // With no list or scroll view among the children, the first child decides by its own
        // scroll position.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    // ---- layout: children stacked top to bottom ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every visible child is placed in one column below the previous one; the library lays out
        // its header and footer outside the visible area instead.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
