/*
 * Connects BrowseRecordsActivity's annotated view fields to the views of an inflated layout, and
 * releases them again later. The constructor looks up each id in source and assigns the view to
 * the matching field of target. unbind clears the same seven fields and can run only once.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class BrowseRecordsActivity_ViewBinding implements Unbinder {
  public BrowseRecordsActivity target;

  @UiThread
  public BrowseRecordsActivity_ViewBinding(BrowseRecordsActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.browse_toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.browse_close_img, "field 'mCloseImg'", ImageView.class);
    target.mAdministrationTv = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'mAdministrationTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.browse_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.tv_no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mAdministrationTv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDeleteTv = null;
    target.mNoDataItem = null;
  }
}
