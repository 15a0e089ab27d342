package com.telnemex.app.utils;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the *_ViewBinding classes, handed to ButterKnife's own helpers.
 */
public class ViewBindingUtils {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }
}
