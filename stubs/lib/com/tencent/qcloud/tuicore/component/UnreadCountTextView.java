// Stand-in for TUIKit TUICore's UnreadCountTextView (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An unread-count badge: small white text on a red pill.
 */
public class UnreadCountTextView extends TextView {

    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(Color.parseColor("#F74C31"));
        pill.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics()));
        setBackground(pill);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
    }
}
