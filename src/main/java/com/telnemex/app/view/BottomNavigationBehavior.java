/*
 * Hides the attached view by sliding it down its own height when a vertical nested scroll reports
 * positive dy, and slides it back on negative dy, each over 200 ms. It never consumes scroll
 * distance, so the scrolling content still moves.
 */
package com.telnemex.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        //下滑
        if (dy > 0) {
            if (hideAnimator == null) {
                // Built lazily and then reused; the child's height is read only here, when the
                // animator is first created.
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight());
                hideAnimator.setDuration(200);
            }
            // Because translationY must be 0 or less, a hide request that arrives while the show
            // animation is partway through is ignored.
            if (!hideAnimator.isRunning() && child.getTranslationY() <= 0) {//不重复执行动画且nav在原先位置时允许执行隐藏动画
                hideAnimator.start();
            }
            //上滑
        } else if (dy < 0) {
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0);
                showAnimator.setDuration(200);
            }
            if (!showAnimator.isRunning() && child.getTranslationY() >= child.getHeight()) {//不重复执行动画且nav移到最底部时允许执行显示动画
                showAnimator.start();
            }
        }
    }
}
