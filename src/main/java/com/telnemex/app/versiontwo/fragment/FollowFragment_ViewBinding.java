/*
 * Binds three views of a FollowFragment layout into the fragment's fields: a refresh layout, a
 * RecyclerView and a NestedScrollView for the no-data state. unbind clears them again. A missing
 * id or a wrong view class makes the constructor throw, and a repeated unbind throws because
 * target is already null.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class FollowFragment_ViewBinding implements Unbinder {
  public FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // mStoreRecyclerView comes from recyclerview_dynamic_store, the same id the free-charge store
    // binding uses for its own field of that name.
    target.mStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_dynamic_store, "field 'mStoreRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStoreRecyclerView = null;
    target.mNoDataItem = null;
  }
}
