/*
 * Connects StoreVoucherFragment's refresh layout and RecyclerView fields to views found by id in a
 * given view, and clears them again. Each lookup throws if the id is absent or the view has
 * another type. unbind may run only once per instance.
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

public class StoreVoucherFragment_ViewBinding implements Unbinder {
  public StoreVoucherFragment target;

  @UiThread
  public StoreVoucherFragment_ViewBinding(StoreVoucherFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreVoucherFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
