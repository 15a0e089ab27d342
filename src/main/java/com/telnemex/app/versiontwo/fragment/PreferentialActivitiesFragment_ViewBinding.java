/*
 * Binds three views of the preferential activities fragment: the refresh layout, a no-data scroll
 * view and the list. Each is found by resource id and cast to its declared type, and the lookup
 * throws, naming the field, if it fails. unbind clears all three and may run only once; a second
 * call throws.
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

public class PreferentialActivitiesFragment_ViewBinding implements Unbinder {
  public PreferentialActivitiesFragment target;

  @UiThread
  public PreferentialActivitiesFragment_ViewBinding(PreferentialActivitiesFragment target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The no-data view is bound as a NestedScrollView, so the layout must use that type under this
    // id.
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
    // The list comes from the id preferential_rv, not the recyclerView id that the store fragments
    // use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.preferential_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PreferentialActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mNoDataItem = null;
    target.mRecyclerView = null;
  }
}
