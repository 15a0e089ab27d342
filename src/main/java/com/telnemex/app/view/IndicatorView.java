/*
 * Draws its dots in onDraw, sized from screen density so they keep the same physical size on any
 * display. A caller sets the count first and then moves the highlight with setCurrentIndicator.
 * onMeasure and onDraw use the same width formula, so the dots exactly fill the measured content
 * width.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, centred: the current page's dot is dark, the others light. Nothing is drawn
 * for fewer than two pages.
 */
public class IndicatorView extends View {

    private int indicatorCount;
    /**
     * Not range-checked: an index outside 0..count-1 leaves every dot light.
     */
    private int currentIndicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this gives a 6 px radius and a 16 px gap.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setIndicatorCount(int count) {
        indicatorCount = count;
        // Keeps the highlight in range when the count shrinks: going from 5 pages at index 4 to 3
        // pages resets it to 0.
        if (currentIndicator >= count) {
            currentIndicator = 0;
        }
        // The width depends on the count, so a new layout pass is needed; a redraw alone would
        // keep the old size.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int index) {
        currentIndicator = index;
        // The size does not change, so a redraw is enough.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For count 3 at density 2 this is 3 * 12 + 2 * 16 = 68 px plus padding. Math.max stops a
        // count of 0 from adding a negative gap.
        int width = (int) (indicatorCount * 2 * radius + Math.max(0, indicatorCount - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the parent's size when it is exact and caps this width and height at an
        // AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of 1 still measures one dot's width, but nothing is drawn.
        if (indicatorCount < 2) {
            return;
        }
        float total = indicatorCount * 2 * radius + (indicatorCount - 1) * gap;
        // Centres the row in the full view width: with width 100 and total 68, the first centre is
        // 16 + 6 = 22, then 50 and 78.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < indicatorCount; i++) {
            paint.setColor(i == currentIndicator ? Color.parseColor("#FF5A3C") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
