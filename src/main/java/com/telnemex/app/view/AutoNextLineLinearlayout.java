/*
 * Lays children out in rows that wrap, doing all the geometry in onMeasure. Each child is measured
 * unconstrained, its x comes from the widths of the earlier children in the same row, and the
 * resulting box is stored in childBounds keyed by the child view. onLayout only applies those
 * stored boxes, so it depends on onMeasure having run for the current children.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class AutoNextLineLinearlayout extends LinearLayout {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public Hashtable childBounds = new Hashtable();

    /**
     * Returns the x of child j when it is the line-th child of its row: the left padding plus the
     * widths of the line children before it, each followed by an 8-pixel gap; for example, two
     * earlier 100-pixel children put it at padding + 216.
     */
    public int widthBefore(int line, int j) {
        if ( line >0)
            return widthBefore(line - 1, j - 1) + getChildAt(j - 1).getMeasuredWidth() + 8;
        else
            return getPaddingLeft();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            ChildBounds childBound = (ChildBounds) childBounds.get(childView);
            if (childBound != null) {
                childView.layout(childBound.left, childBound.top, childBound.right, childBound.bottom);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        left = 0;
        right = 0;
        top = 5;
        bottom = 0;
        int line = 0;
        for (int j = 0, k = 0; j < count; j++) {
            View childView = getChildAt(j);
            childView.measure(0, 0);
            int width = childView.getMeasuredWidth();
            int height = childView.getMeasuredHeight();
            k += width;            //横向累加子控件的宽
            ChildBounds childBound = new ChildBounds();
            left = widthBefore(j - line, j);
            right = left + childView.getMeasuredWidth();
            // The wrap test counts child widths only: with width 300 and 100-pixel children, k
            // reaches 300 at the third child, which then starts a new row at x 0, with top moved
            // down by that child's height plus 5.
            if (k >= sizeWidth) {
                line = j;
                top += height + 5;
                left = 0;
                right = left + childView.getMeasuredWidth();
                k = 0;
                k += width;
            }
            bottom = top + childView.getMeasuredHeight();
            childBound.left = left;
            childBound.top = top+3;
            childBound.right = right;
            childBound.bottom = bottom;
            childBounds.put(childView, childBound);
        }
        setMeasuredDimension(sizeWidth, bottom);
    }


    public AutoNextLineLinearlayout(Context context) {
        super(context);
    }

    public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LinearLayout.LayoutParams(0, 0);
    }

    public class ChildBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
