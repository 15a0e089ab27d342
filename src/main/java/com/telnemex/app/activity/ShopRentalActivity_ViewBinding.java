/*
 * Binds the twenty views that ShopRentalActivity uses to its fields: the toolbar area, a banner
 * and app bar, a filter row, and a refreshable list with an empty-state item. Each view is looked
 * up by id under the source view, and every lookup is required, so inflating a layout that lacks
 * any of these ids makes the constructor throw. unbind nulls every field it set and may run only
 * once; a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopRentalActivity_ViewBinding implements Unbinder {
  public ShopRentalActivity target;

  @UiThread
  public ShopRentalActivity_ViewBinding(ShopRentalActivity target, View source) {
    this.target = target;

    // toolbar_view is found as a plain View with no cast, so any view type with this id is
    // accepted.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.release_activity, "field 'mReleaseActivity'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The filter row is bound as three parallel groups of item container, label and arrow image,
    // one each for address, type and sort; each group's ids share the popupWindow_address,
    // popupWindow_type or popupWindow_sort prefix.
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    // The refresh container is looked up under the id normal_view; the typed lookup throws if the
    // view with that id is not a SmartRefreshLayout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The empty-state container is bound as a LinearLayout alongside the list it stands in for.
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRentalActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were set, leaving the activity with no references to
    // these views after unbind.
    target.toolbar_view = null;
    target.mRelativeLayout = null;
    target.mCloseImg = null;
    target.mReleaseActivity = null;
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
