/*
 * Wires the views of an ActivityForecastFragment layout into that fragment's fields, and releases
 * them again. The constructor looks up each id under the given root view and writes the result
 * straight into the fragment, so those fields must be non-private and of matching types. unbind
 * reverses this by dropping the stored target and then nulling each field it set. The constructor
 * has to run first, on the UI thread, and unbind succeeds only once per binding.
 */
package com.telnemex.app.fragment;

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

public class ActivityForecastFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  public ActivityForecastFragment target;

  @UiThread
  public ActivityForecastFragment_ViewBinding(ActivityForecastFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, and the
    // quoted text names the field in that error. A layout change that drops or retypes one of
    // these views therefore fails here, not later in the fragment.
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.item_top_screen, "field 'mScreenItem'", LinearLayout.class);
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popup_window_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popup_window_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popup_window_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popup_window_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popup_window_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popup_window_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.item_no_data, "field 'mNoDataItem'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityForecastFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling these lets the fragment stop holding views from a torn-down layout. Every field
    // assigned in the constructor needs a matching line here.
    target.mScreenItem = null;
    target.mPopupWindowAddressItem = null;
    target.mPopupWindowAddressTv = null;
    target.mPopupWindowAddressImg = null;
    target.mPopupWindowTypeItem = null;
    target.mPopupWindowTypeTv = null;
    target.mPopupWindowTypeImg = null;
    target.mPopupWindowSortItem = null;
    target.mPopupWindowSortTv = null;
    target.mPopupWindowSortImg = null;
    target.mSmartRefreshLayout = null;
    target.mNoDataItem = null;
    target.mRecyclerView = null;
  }
}
