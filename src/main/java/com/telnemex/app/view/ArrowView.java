/*
 * A LinearLayout that paints, beneath its children, a black anti-aliased rounded rectangle
 * reaching 20 pixels past its padding on every side, and a small black triangle near the top-right
 * corner whose size is set by its top padding.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ArrowView extends LinearLayout {

    public ArrowView(Context context) {
        super(context);
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(2);
        p.setColor(Color.BLACK);

        int height = getHeight();
        int width = getWidth();

        //画一个圆角矩形
        RectF rectF = new RectF(getPaddingLeft() - 20, getPaddingTop() - 20, width - getPaddingRight() + 20, height - getPaddingBottom() + 20);
        canvas.drawRoundRect(rectF, 30, 30, p);
        //画一个三角形

        Path path = new Path();
        // The triangle's apex is on the top edge and its base sits one top padding p lower; for
        // example, p = 20 and width 200 give (170,0), (180,20), (160,20); the apex offset uses
        // integer division, so an odd p rounds it down.
        path.moveTo(width - getPaddingTop() * 3 / 2, 0);
        path.lineTo(width - 1.0f * getPaddingTop(), 1.0f * getPaddingTop());
        path.lineTo(width - 2.0f * getPaddingTop(), 1.0f * getPaddingTop());
        path.close();
        canvas.drawPath(path, p);
        super.onDraw(canvas);

    }
}
