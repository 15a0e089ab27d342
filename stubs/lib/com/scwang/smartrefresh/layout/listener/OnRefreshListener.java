// Stand-in for SmartRefreshLayout 1.1.x's OnRefreshListener (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called when the user pulled the content down far enough and let go. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
