// Stand-in for XPopup 2.6-2.7's BasePopupView (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content is the layout getImplLayoutId names. show() inflates it on first use,
 * calls onCreate() once, and shows this view in a PopupWindow next to the builder's atView (or in
 * the middle of the activity when there is none). A tap outside or dismiss() closes it.
 */
public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The content layout; 0 shows the popup empty. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content was inflated and before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (window != null && window.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int maxWidth = popupInfo.maxWidth > 0 ? Math.min(popupInfo.maxWidth, screenWidth) : screenWidth;
        int width = popupInfo.popupWidth > 0 ? Math.min(popupInfo.popupWidth, maxWidth) : 0;
        measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (width == 0) {
            width = getMeasuredWidth();
        }
        if (window == null) {
            window = new PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onDismissed();
                }
            });
        } else {
            window.setWidth(width);
        }
        View anchor = popupInfo.atView;
        if (anchor != null && anchor.getWindowToken() != null) {
            int x = popupInfo.isCenterHorizontal ? (anchor.getWidth() - width) / 2 : 0;
            window.showAsDropDown(anchor, x, popupInfo.offsetY);
            onWindowShown(window.isAboveAnchor());
        } else {
            Activity activity = findActivity(getContext());
            if (activity == null) {
                return this;
            }
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            onWindowShown(false);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /** Lets a subclass adapt to where the window went: above the atView or not. */
    void onWindowShown(boolean aboveAnchor) {
    }

    private void onDismissed() {
        if (popupInfo.isDestroyOnDismiss) {
            window = null;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
