/*
 * Binds five views of a FreeChargeStoreFragment layout and clears them in unbind: two
 * RecyclerViews, a refresh layout, a screen LinearLayout and a NestedScrollView for the no-data
 * state. Each lookup checks the view's class and throws if the id is missing. unbind works once
 * and throws on any later call.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class FreeChargeStoreFragment_ViewBinding implements Unbinder {
  public FreeChargeStoreFragment target;

  @UiThread
  public FreeChargeStoreFragment_ViewBinding(FreeChargeStoreFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_type, "field 'mTypeRecyclerView'", RecyclerView.class);
    // mScreenItem is bound from free_charge_screen_item, a different id from the screen_item used
    // by the dynamic binding.
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.free_charge_screen_item, "field 'mScreenItem'", LinearLayout.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
    target.mStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_dynamic_store, "field 'mStoreRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeChargeStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind hits the guard above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mTypeRecyclerView = null;
    target.mScreenItem = null;
    target.mNoDataItem = null;
    target.mStoreRecyclerView = null;
  }
}
