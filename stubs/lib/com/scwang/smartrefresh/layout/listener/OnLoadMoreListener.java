// Stand-in for SmartRefreshLayout 1.1.x's OnLoadMoreListener (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** Called when the content was scrolled to its end, or pulled up there, and more may follow. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
