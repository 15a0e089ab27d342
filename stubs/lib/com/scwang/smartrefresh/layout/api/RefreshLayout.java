// Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener gets back: the layout it may tell that its work is done.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
