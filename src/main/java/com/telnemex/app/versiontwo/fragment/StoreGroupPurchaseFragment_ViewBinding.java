/*
 * Binds the group-purchase fragment's refresh layout and recycler view fields to views found by id
 * under the given root view, and clears them again on unbind.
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

public class StoreGroupPurchaseFragment_ViewBinding implements Unbinder {
  public StoreGroupPurchaseFragment target;

  @UiThread
  public StoreGroupPurchaseFragment_ViewBinding(StoreGroupPurchaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or the view has another type, naming
    // the quoted field in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGroupPurchaseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
