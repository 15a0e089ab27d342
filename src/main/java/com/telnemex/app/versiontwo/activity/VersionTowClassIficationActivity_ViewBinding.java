/*
 * Wires a classification screen's views into its activity. The constructor looks up sixteen views
 * by id in the given root view and stores each one in the matching field of the target. Every
 * lookup except the first also casts the view to its widget type. unbind later sets the same
 * sixteen fields back to null. Both methods walk the same field list, so a field added to one has
 * to be added to the other.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target only from construction until the first unbind call; a null reference is what
 * marks the bindings as cleared.
 */
public class VersionTowClassIficationActivity_ViewBinding implements Unbinder {
  public VersionTowClassIficationActivity target;

  @UiThread
  public VersionTowClassIficationActivity_ViewBinding(VersionTowClassIficationActivity target,
      View source) {
    this.target = target;

    // The toolbar is kept as a plain View, so it is looked up without a class argument. Each later
    // lookup passes the widget class, and the quoted text names the field the view belongs to.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mSearchItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_item, "field 'mSearchItem'", LinearLayout.class);
    // The refresh layout comes from the normal_view id, so here the field name and the id differ.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mAdvertisementRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.advertisement_recyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    target.mScreenItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowTypeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowSortItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mSwitchLayoytImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.switch_layoyt_img, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so each binding can
   * be unbound only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    VersionTowClassIficationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, while the local copy is used
    // for the rest of the method.
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mSearchItem = null;
    target.mSmartRefreshLayout = null;
    target.appBarLayout = null;
    target.mAdvertisementRecyclerView = null;
    target.mScreenItem = null;
    target.mPopupWindowAddressItem = null;
    target.mPopupWindowAddressTv = null;
    target.mPopupWindowTypeItem = null;
    target.mPopupWindowTypeTv = null;
    target.mPopupWindowSortItem = null;
    target.mPopupWindowSortTv = null;
    target.mSwitchLayoytImg = null;
    target.mRecyclerView = null;
    target.mNoDataItem = null;
  }
}
