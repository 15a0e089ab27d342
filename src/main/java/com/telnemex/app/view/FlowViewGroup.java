/*
 * A ViewGroup that places children left to right and starts a new row when the next child, margins
 * included, would pass the right padding edge. onMeasure runs the wrapping to find the widest row
 * and the sum of the row heights, and onLayout repeats it with the measured sizes to position each
 * child, so both passes must agree on the wrap rule. Children marked GONE are skipped in both
 * passes, and every child needs MarginLayoutParams, which the layout-params overrides supply and
 * enforce.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局
 */

public class FlowViewGroup extends ViewGroup {

    public FlowViewGroup(Context context) {
        this(context, null);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params inflated from XML keep their margin attributes, which both passes read.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams, so
        // the casts in onLayout and onMeasure hold.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // 可用的右边界
        int maxRight = getWidth() - getPaddingRight();
        int startLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childLeft = startLeft;

        // 上一个子View占用的高度(含margin)
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children take no row space and are not laid out.
            if (View.GONE == child.getVisibility()) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            // 子View占用的宽度(含margin)
            int lineWidth = childWidth + lp.leftMargin + lp.rightMargin;
            // 放下该子View后的右边位置
            int nextLineWidth = childLeft + lineWidth;
            int lc;
            int tc;
            int rc;
            int bc;

            // 超出右边界时换行
            if (nextLineWidth > maxRight) {
                // If the very first child is too wide, it takes this branch with lineHeight 0, so
                // it stays at the top edge.
                childTop += lineHeight;
                lineHeight = 0;
                lc = startLeft + lp.leftMargin;
                tc = childTop + lp.topMargin;
                rc = lc + childWidth;
                bc = tc + childHeight;

                // The next child starts right after this one's full width, margins included.
                childLeft = startLeft + lineWidth;
            } else {
                lc = childLeft + lp.leftMargin;
                tc = childTop + lp.topMargin;
                rc = lc + childWidth;
                bc = tc + childHeight;

                childLeft = nextLineWidth;
            }

            child.layout(lc, tc, rc, bc);
            // The next row starts below the tallest child of the row.
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        // 获得它的父容器为它设置的测量模式和大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 父控件的尺寸，不包含父控件的padding值
        int width = 0;
        int height = 0;
        // 当前行记录的统计
        // 该行的宽度(即该行中所有组件的宽度累计)
        int lineWidth = 0;
        // 该行的高度(即该行中所有组件高度的最大值)
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (View.GONE == child.getVisibility()) {
                continue;
            }

            // 测量每一个ChildView
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到子view的LayoutParams和宽高
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // Widths and heights here include margins, matching the footprint onLayout uses.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 放不下时换行，记录该行宽度并累计高度
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // width取各行宽度的最大值
                width = Math.max(width, lineWidth);

                // height为整个父控件的高度，以每行的最大高度累计
                height += lineHeight;

                // 换行后，重置该行的lineWidth和lineHeight
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // 若未换行，记录该行的lineWidth和lineHeight
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

        }

        // 遍历结束后，统计最大宽度并把最后一行的高度加到整个父控件的高度上
        width = Math.max(width, lineWidth);
        // For example, with 300 pixels available and children 120 wide with heights 40, 50 and 30,
        // the third child wraps; the first row gives width 240 and height 50, and the last row
        // adds 30 here for a total of 80.
        height += lineHeight;

        // 再次计算父控件的宽度，需包含父控件的padding值
        if (modeWidth != MeasureSpec.EXACTLY) {
            // With an AT_MOST or UNSPECIFIED width, the view shrinks to its widest row plus
            // padding; EXACTLY keeps the parent's size.
            sizeWidth = width + getPaddingLeft() + getPaddingRight();
        }
        // 再次计算父控件的高度，需包含父控件的padding值
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = height + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(sizeWidth, sizeHeight);
    }
}
