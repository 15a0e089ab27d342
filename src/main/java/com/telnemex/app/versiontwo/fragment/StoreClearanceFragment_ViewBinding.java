/*
 * Binds StoreClearanceFragment's SmartRefreshLayout and RecyclerView from the root view passed to
 * the constructor. unbind nulls both fields and releases the fragment.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class StoreClearanceFragment_ViewBinding implements Unbinder {
    public StoreClearanceFragment target;

    @UiThread
    public StoreClearanceFragment_ViewBinding(StoreClearanceFragment target, View source) {
        this.target = target;

        // Fails with an exception if normal_view is missing or is not a SmartRefreshLayout, and
        // likewise for recyclerView below.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreClearanceFragment target = this.target;
        // Only the first unbind succeeds; target is cleared before the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
