// Stand-in for XPopup 2.6-2.7's BubbleAttachPopupView (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A popup drawn as a speech bubble: a rounded box in the bubble colour with a small arrow that
 * points at the atView (up when the popup is below it, down when above). Sizes are in pixels.
 */
public class BubbleAttachPopupView extends BasePopupView {

    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private int arrowOffset;
    private int bubbleBgColor = Color.WHITE;
    private int bubbleShadowSize;
    private boolean arrowOnTop = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();

    public BubbleAttachPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        arrowWidth = dp(10);
        arrowHeight = dp(6);
        updatePadding();
    }

    public BubbleAttachPopupView setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        updatePadding();
        return this;
    }

    /** Rounds the arrow's corners. */
    public BubbleAttachPopupView setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        invalidate();
        return this;
    }

    /** Moves the arrow sideways from the bubble's middle (negative = to the left). */
    public BubbleAttachPopupView setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        this.bubbleBgColor = color;
        invalidate();
        return this;
    }

    /** Width of the soft shadow around the bubble. */
    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        this.bubbleShadowSize = size;
        updatePadding();
        return this;
    }

    @Override
    void onWindowShown(boolean aboveAnchor) {
        arrowOnTop = !aboveAnchor;
        updatePadding();
    }

    private void updatePadding() {
        int inset = bubbleShadowSize + dp(4);
        setPadding(inset, inset + (arrowOnTop ? arrowHeight : 0), inset, inset + (arrowOnTop ? 0 : arrowHeight));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shadow = bubbleShadowSize;
        box.set(shadow, shadow + (arrowOnTop ? arrowHeight : 0),
                getWidth() - shadow, getHeight() - shadow - (arrowOnTop ? 0 : arrowHeight));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleBgColor);
        if (bubbleShadowSize > 0) {
            paint.setShadowLayer(bubbleShadowSize, 0, 0, 0x40000000);
        } else {
            paint.clearShadowLayer();
        }
        float radius = dp(6);
        paint.setPathEffect(null);
        canvas.drawRoundRect(box, radius, radius, paint);

        float middle = getWidth() / 2f + arrowOffset;
        path.reset();
        if (arrowOnTop) {
            path.moveTo(middle - arrowWidth / 2f, box.top + 1);
            path.lineTo(middle, box.top - arrowHeight);
            path.lineTo(middle + arrowWidth / 2f, box.top + 1);
        } else {
            path.moveTo(middle - arrowWidth / 2f, box.bottom - 1);
            path.lineTo(middle, box.bottom + arrowHeight);
            path.lineTo(middle + arrowWidth / 2f, box.bottom - 1);
        }
        path.close();
        paint.clearShadowLayer();
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
