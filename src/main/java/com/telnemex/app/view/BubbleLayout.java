/*
 * A FrameLayout that paints its own background: a filled, shadowed rounded rectangle inside its
 * padding, with a triangular arrow on the side chosen by direction. onSizeChanged places bounds on
 * the padding edges and puts arrowPoint at the middle of the arrow side, shifted by arrowOffset;
 * onDraw then rebuilds one path from both shapes. The padding on the arrow side sets the arrow's
 * base width, and the tip reaches half of that into the padding.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telnemex.app.R;

public class BubbleLayout extends FrameLayout {

    /**
     * Plain int constants for the arrow side; direction is matched against them in switches, and
     * any other value draws nothing.
     */
    public @interface Direction {
        int LEFT = 1;
        int TOP = 2;
        int RIGHT = 3;
        int BOTTOM = 4;
    }

    public int cornerRadius;
    @Direction
    public int direction;
    public Point arrowPoint;
    public int arrowOffset;
    public Paint paint;
    public Path path;
    public RectF bounds;

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        // 样式属性按下标读取：背景色、阴影色、阴影半径、圆角、箭头方向、箭头偏移
        int backgroundColor = a.getColor(0, Color.WHITE);
        int shadowColor = a.getColor(4, Color.parseColor("#999999"));
        int shadowRadius = a.getDimensionPixelSize(5,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, getResources().getDisplayMetrics()));
        cornerRadius = a.getDimensionPixelSize(3, 0);
        // A missing direction attribute defaults to 4, the bottom side.
        direction = a.getInt(1, 4);
        arrowOffset = a.getDimensionPixelOffset(2, 0);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        path = new Path();
        bounds = new RectF();
        arrowPoint = new Point();

        // FrameLayout skips onDraw unless this flag is cleared, and the software layer lets the
        // paint's shadow layer render around the path.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change arrowPoint is (0,0), so nothing is drawn, not even the
        // rectangle; a left arrow with zero left padding also returns here.
        if (arrowPoint.x <= 0 || arrowPoint.y <= 0) {
            return;
        }
        // The path is reused across draws and must be emptied first, or shapes from earlier frames
        // would pile up.
        path.reset();
        switch (direction) {
            case Direction.LEFT:
                drawLeftArrow(canvas);
                break;
            case Direction.TOP:
                drawTopArrow(canvas);
                break;
            case Direction.RIGHT:
                drawRightArrow(canvas);
                break;
            case Direction.BOTTOM:
                drawBottomArrow(canvas);
                break;
        }
    }

    /**
     * With bottom padding 20 and arrowPoint (100,180), the triangle runs (110,180), (100,190),
     * (90,180); zero padding skips the whole drawing, rectangle included.
     */
    public final void drawBottomArrow(Canvas canvas) {
        int arrowWidth = getPaddingBottom();
        if (arrowWidth == 0) {
            return;
        }
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(arrowPoint.x + arrowWidth/2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowWidth/2);
        path.lineTo(arrowPoint.x - arrowWidth/2, arrowPoint.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The tip points right, half the right padding past arrowPoint; the top and left variants
     * below mirror this, and zero padding on the arrow side draws nothing.
     */
    public final void drawRightArrow(Canvas canvas) {
        int arrowWidth = getPaddingRight();
        if (arrowWidth == 0) {
            return;
        }
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(arrowPoint.x, arrowPoint.y - arrowWidth / 2);
        path.lineTo(arrowPoint.x + arrowWidth / 2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowWidth / 2);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawTopArrow(Canvas canvas) {
        int arrowWidth = getPaddingTop();
        if (arrowWidth == 0) {
            return;
        }
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(arrowPoint.x + arrowWidth / 2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y - arrowWidth / 2);
        path.lineTo(arrowPoint.x - arrowWidth / 2, arrowPoint.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLeftArrow(Canvas canvas) {
        int arrowWidth = getPaddingLeft();
        if (arrowWidth == 0) {
            return;
        }
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(arrowPoint.x, arrowPoint.y - arrowWidth / 2);
        path.lineTo(arrowPoint.x - arrowWidth / 2, arrowPoint.y);
        path.lineTo(arrowPoint.x, arrowPoint.y + arrowWidth / 2);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        // arrowPoint starts at the middle of the arrow side on the padding edge; for example, a
        // 300×200 view with right padding 20 gives (280, 100).
        switch (direction) {
            case Direction.LEFT:
                arrowPoint.x = getPaddingLeft();
                arrowPoint.y = h / 2;
                break;
            case Direction.TOP:
                arrowPoint.x = w / 2;
                arrowPoint.y = getPaddingTop();
                break;
            case Direction.RIGHT:
                arrowPoint.x = w - getPaddingRight();
                arrowPoint.y = h / 2;
                break;
            case Direction.BOTTOM:
                arrowPoint.x = w / 2;
                arrowPoint.y = h - getPaddingBottom();
                break;
        }
        if (arrowOffset != 0){
            applyArrowOffset();
        }
    }

    /**
     * Positive offsets move the arrow down on the left and right sides, and rightward on the top
     * and bottom sides. The offset is added to the current point, not to the middle of the side.
     */
    public final void applyArrowOffset(){
        switch (direction) {
            case Direction.LEFT:
            case Direction.RIGHT:
                arrowPoint.y += arrowOffset;
                break;
            case Direction.TOP:
            case Direction.BOTTOM:
                arrowPoint.x += arrowOffset;
                break;
        }
    }

    /**
     * Called twice with 10, the arrow moves 20 pixels, until the next size change recomputes it
     * from the middle plus 10.
     */
    public void setTriangleOffset(int offset){
        arrowOffset = offset;
        applyArrowOffset();
        invalidate();
    }
}
