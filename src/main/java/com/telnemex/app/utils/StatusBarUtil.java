package com.telnemex.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The screens draw under a transparent status bar; their title bars are pushed down by its height.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is fixed.
     * A view that already carries it (the tag) is left alone, so a second call changes nothing.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null || Boolean.TRUE.equals(view.getTag(view.getId()))) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        if (view.getId() != View.NO_ID) {
            view.setTag(view.getId(), Boolean.TRUE);
        }
    }
}
