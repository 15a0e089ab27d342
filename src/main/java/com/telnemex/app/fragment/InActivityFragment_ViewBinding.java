/*
 * Connects InActivityFragment's view fields to views in an inflated hierarchy and later
 * disconnects them. The constructor resolves thirteen ids against source and assigns each result,
 * typed as the given view class, to a fragment field. unbind nulls those same thirteen fields. The
 * two lists must be kept identical, because a field that is bound but never cleared keeps its view
 * reachable after unbind.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InActivityFragment_ViewBinding implements Unbinder {

  /**
   * Holds the fragment from construction until unbind, then becomes null. The null is what marks
   * this binding as already released.
   */
  public InActivityFragment target;

  /**
   * Each lookup passes the id, a description that names the fragment field, and the class the view
   * is expected to be. Adding a field to the fragment needs a line here and a matching line in
   * unbind.
   */
  @UiThread
  public InActivityFragment_ViewBinding(InActivityFragment target, View source) {
    this.target = target;

    target.mScreenItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    // The address, type and sort groups each bind three views with the same pattern: an item
    // layout, a TextView label and an ImageView icon.
    target.mPopupWindowAddressItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    // In this fragment's layout, normal_view is a SmartRefreshLayout. MessageFragment_ViewBinding
    // binds the same id as a FrameLayout, so the expected class depends on which layout was
    // inflated, not on the id.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InActivityFragment target = this.target;
    // this.target is read into a local and then nulled before any field is cleared. A second call
    // therefore finds null and throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // Nulling each view field drops the fragment's references to the old views, so they can be
    // collected while the fragment object itself lives on.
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
