/*
 * Connects ShareActivity's view fields to the views in its inflated layout, and later detaches
 * them. The constructor looks up each id under the given source view and stores the result in the
 * matching activity field. unbind clears the same fields, so it is meant to run once, after
 * binding, when the views are no longer needed.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    // Kept so that unbind knows which activity to clear; a null value marks the bindings as
    // already released.
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // ButterKnife's required lookups throw IllegalStateException when the id is absent or the view
    // has another type, and they name the field in the message.
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close, "field 'mCloseImg'", ImageView.class);
    target.mAdministrationTv = Utils.findRequiredViewAsType(source, R.id.administration_tv, "field 'mAdministrationTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteTv'", TextView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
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
