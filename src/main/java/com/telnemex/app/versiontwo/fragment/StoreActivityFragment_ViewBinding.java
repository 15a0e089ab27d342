/*
 * Assigns the fragment's two view fields from the inflated layout by id, and clears them again on
 * unbind.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class StoreActivityFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind sets it to null; that null is what marks the bindings as cleared.
   */
  public StoreActivityFragment target;

  @UiThread
  public StoreActivityFragment_ViewBinding(StoreActivityFragment target, View source) {
    this.target = target;

    // Each view is looked up by its layout id and requested class, and the quoted field name is
    // passed along with the lookup.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredView(source, R.id.swipeLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields leaves the fragment holding no references to the bound views.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
