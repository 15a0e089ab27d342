/*
 * Connects a RecyclingActivity instance to its inflated layout by looking up each view by resource
 * id and storing it in the matching public field of the activity, then clears those fields again
 * on unbind. The constructor must run on the UI thread once the layout exists, and unbind may run
 * only once for each binding, since a second call finds no target.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecyclingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  public RecyclingActivity target;

  @UiThread
  public RecyclingActivity_ViewBinding(RecyclingActivity target, View source) {
    this.target = target;

    // toolbar_view is bound as a plain View with no type check, while every other field goes
    // through findRequiredViewAsType, which also casts to the given class; Butter Knife's required
    // lookups throw when the id is absent from source, so each of these ids must exist in the
    // inflated layout.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.linear, "field 'linear'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    // The SmartRefreshLayout is looked up under the id normal_view, not under an id named after
    // the field, so a change to that layout id must be mirrored here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclingActivity target = this.target;
    // Stops a second unbind, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the views, so afterwards neither the
    // binding nor the activity holds any bound view.
    this.target = null;

    target.toolbar_view = null;
    target.mRelativeLayout = null;
    target.mCloseImg = null;
    target.mTitle = null;
    target.linear = null;
    target.mBanner = null;
    target.mScreenItem = null;
    target.appBarLayout = null;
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
