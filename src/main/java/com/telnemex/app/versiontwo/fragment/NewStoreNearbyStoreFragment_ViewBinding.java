/*
 * Binds the nearby-store fragment's refresh layout and recycler view by resource id, and nulls
 * them again on unbind. A lookup throws, naming the field, if its view is missing or of another
 * type.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class NewStoreNearbyStoreFragment_ViewBinding implements Unbinder {
  public NewStoreNearbyStoreFragment target;

  @UiThread
  public NewStoreNearbyStoreFragment_ViewBinding(NewStoreNearbyStoreFragment target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewStoreNearbyStoreFragment target = this.target;
    // The first unbind clears target, so calling unbind twice throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
