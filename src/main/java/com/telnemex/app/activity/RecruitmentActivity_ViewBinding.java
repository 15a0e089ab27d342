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
import com.telnemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds 17 view fields of RecruitmentActivity from a root view and nulls the same 17 on unbind.
 * Each lookup fails when its id is missing, and each typed lookup also fails when the view is not
 * of the stated class, so the layout must supply every id listed. Several field names differ from
 * their ids (mRelativeLayout from relative, mSmartRefreshLayout from refreshLayout, mRecyclerView
 * from recycler_view), so match ids, not names, when editing the layout. Any field added to one
 * method must be added to the other too, or unbind leaves it set.
 */
public class RecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard below relies on this.
   */
  public RecruitmentActivity target;

  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target, View source) {
    this.target = target;

    // Only this field uses the untyped findRequiredView, so any view type under toolbar_view
    // passes.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.release_activity, "field 'mReleaseActivity'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // The class given here must match the Banner view type in the layout, or the typed lookup
    // fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popupWindow_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    // Bound from R.id.refreshLayout, not an id named after the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // marks this binding as used.
    this.target = null;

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
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataItem = null;
  }
}
