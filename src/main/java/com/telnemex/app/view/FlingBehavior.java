/*
 * An AppBarLayout behavior that stops an app bar fling as soon as a finger touches down. It
 * reaches the private scroller field of an ancestor behavior class through reflection and aborts
 * its animation before normal touch handling continues.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        // 手指按下时停止正在进行的惯性滚动
        if(ev.getAction()==MotionEvent.ACTION_DOWN) {
            Object ovs = getSuperFieldValue(this,"scroller");

            if(ovs!=null && ovs instanceof OverScroller) {
                OverScroller overScroller= (OverScroller) ovs;
                overScroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    public final Object getSuperFieldValue(Object obj, String fieldName) {
        Object value = null;
        try {
            // Walks three superclasses above the runtime class of obj, so the field must be
            // declared exactly there. Any lookup or access failure is printed and yields null,
            // which the caller treats as nothing to stop.
            Field f = obj.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            f.setAccessible(true);
            value = f.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
