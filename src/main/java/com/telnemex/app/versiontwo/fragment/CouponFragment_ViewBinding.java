/*
 * Wires views from an inflated layout into fields of a CouponFragment, and clears them again
 * later. The constructor looks up each view by its resource id under source and assigns it to the
 * matching field on target. unbind later sets the same fields back to null. The two must run in
 * that order, and unbind only once, because a second call finds target already null and throws.
 * Until unbind runs, this object keeps the fragment reachable through target.
 */
package com.telnemex.app.versiontwo.fragment;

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

public class CouponFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark that the bindings are
   * gone.
   */
  public CouponFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing under source or the view is
   * not of the stated class, and the quoted field text names the field in that error.
   */
  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    // The field is named mTypeItem but is bound from type_view, so a rename on either side must
    // keep this pairing.
    target.mTypeItem = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'mTypeItem'", LinearLayout.class);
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  /**
   * Reads target into a local, nulls the field so that a repeated call hits the guard, then clears
   * each view field on the fragment. The fields cleared here match those set in the constructor,
   * so adding a binding means adding its reset too.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeItem = null;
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
    target.mRecyclerView = null;
    target.mNoDataItem = null;
  }
}
