package com.telnemex.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

/** Taps and pulls on real list views, as a finger would. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** Lays out the list when it has no size yet (a popup's or a hidden page's), then returns the row. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        if (list.getWidth() == 0 || list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Drags up on a pull-to-load layout whose list is at its end, which asks for the next page. */
    public static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 800, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The first object of the type reachable from root through fields and collections. */
    public static <T> T find(Object root, Class<T> type, int depth) throws IllegalAccessException {
        if (root == null || depth < 0) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof java.util.Collection) {
            for (Object o : (java.util.Collection<?>) root) {
                T found = find(o, type, depth - 1);
                if (found != null) return found;
            }
            return null;
        }
        if (root.getClass().getName().startsWith("java.") || root.getClass().getName().startsWith("android.")) return null;
        for (Class<?> c = root.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                if (!f.trySetAccessible()) continue;
                T found = find(f.get(root), type, depth - 1);
                if (found != null) return found;
            }
        }
        return null;
    }
}
