/*
 * Binds a StoreDailyDiscountFragment to its layout. The constructor finds the refresh layout and
 * the recycler view by id under the root view and writes them into the fragment. unbind sets those
 * fields back to null and throws IllegalStateException if called a second time.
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

public class StoreDailyDiscountFragment_ViewBinding implements Unbinder {
  public StoreDailyDiscountFragment target;

  @UiThread
  public StoreDailyDiscountFragment_ViewBinding(StoreDailyDiscountFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rsfl_fl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sfwf, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDailyDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
