/*
 * Binds a StoreCourtesyFragment to its layout. The constructor finds the refresh layout and the
 * recycler view by id under the given root and stores them in the fragment's fields, and unbind
 * clears them again. unbind works once; a second call throws IllegalStateException.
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

public class StoreCourtesyFragment_ViewBinding implements Unbinder {
  public StoreCourtesyFragment target;

  @UiThread
  public StoreCourtesyFragment_ViewBinding(StoreCourtesyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rsfl_fl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sfwf, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCourtesyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
