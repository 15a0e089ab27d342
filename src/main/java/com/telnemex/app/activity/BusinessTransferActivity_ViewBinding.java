/*
 * Connects BusinessTransferActivity's view fields to the views of an inflated layout, and clears
 * them again when unbind is called. The constructor resolves nineteen ids against source. They
 * cover a title row with a close image and a second image, a banner, an app bar, three groups for
 * address, type and sort (each a container, a text view and an image), and the refresh layout,
 * list and empty-state view. unbind nulls the same nineteen fields, and because target is dropped
 * first, a repeated call is caught.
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

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.youth.banner.Banner;

public class BusinessTransferActivity_ViewBinding implements Unbinder {
  public BusinessTransferActivity target;

  @UiThread
  public BusinessTransferActivity_ViewBinding(BusinessTransferActivity target, View source) {
    this.target = target;

    // toolbar_view is bound as a plain View, so a view of any type with that id is accepted.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.img_release_activity, "field 'mReleaseActivity'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Three parallel groups start here, for address, type and sort. Each binds a container, a text
    // view and an image, and all their ids share the business_screen prefix.
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.business_screen_ll_address_popupwindow_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.business_screen_tv_address, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.business_screen_img_address, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.business_screen_ll_type_popupwindow_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.business_screen_tv_type, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.business_screen_img_type, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.business_screen_ll_sort_popupwindow_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.business_screen_tv_sort, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.business_screen_img_sort, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.tv_no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTransferActivity target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references. This list has to match the
    // constructor's assignments field for field.
    target.toolbar_view = null;
    target.mRelativeLayout = null;
    target.mCloseImg = null;
    target.mReleaseActivity = null;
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
