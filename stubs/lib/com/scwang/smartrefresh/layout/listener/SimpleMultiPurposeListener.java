// Stand-in for SmartRefreshLayout 1.1.x's SimpleMultiPurposeListener (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Listener with empty bodies; callers override what they need.
 */
public class SimpleMultiPurposeListener {

    /**
     * The pull-down moved. offset is the current drag distance in pixels, percent is offset
     * divided by headerHeight (1 = far enough to refresh).
     */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
