/*
 * Binds eleven views from a DynamicFragment layout into the fragment's fields and releases them in
 * unbind. The constructor resolves each id under source, checks its class and stores the view on
 * target. unbind nulls target first, then each of those fields, and throws if called again.
 * Construction must come before unbind, and unbind happens once per binding.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding, and is null afterwards.
   */
  public DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // mSmartRefreshLayout is found under normal_view, not under smartRefreshLayout as in the other
    // fragment bindings, so the layout must keep a SmartRefreshLayout at that id.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_recyclerView, "field 'mStoreRecyclerView'", RecyclerView.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    // These ids use the popupWindow_ spelling, unlike the popup_window_ ids in the coupon binding,
    // so the two layouts cannot share ids.
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    // mResetImg is bound from reset_img, and that view must be an ImageView.
    target.mResetImg = Utils.findRequiredViewAsType(source, R.id.reset_img, "field 'mResetImg'", ImageView.class);
    // The no-data view must be a NestedScrollView here, so any other view type at that id in the
    // layout makes the lookup throw.
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
  }

  /**
   * Clears the fields in the same order they were bound, and every field set in the constructor
   * has a matching reset here.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // Guards against a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStoreRecyclerView = null;
    target.mScreenItem = null;
    target.mPopupWindowAddressItem = null;
    target.mPopupWindowAddressTv = null;
    target.mPopupWindowTypeItem = null;
    target.mPopupWindowTypeTv = null;
    target.mPopupWindowSortItem = null;
    target.mPopupWindowSortTv = null;
    target.mResetImg = null;
    target.mNoDataItem = null;
  }
}
