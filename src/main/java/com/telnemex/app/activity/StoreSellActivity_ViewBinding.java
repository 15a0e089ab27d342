package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View lookups for StoreSellActivity, including third-party Banner, AppBarLayout and
 * SmartRefreshLayout views. These must match the types declared in the layout.
 */
public class StoreSellActivity_ViewBinding implements Unbinder {
  public StoreSellActivity activity;

  /**
   * Must run on the UI thread. Every field set here is cleared again in unbind.
   */
  @UiThread
  public StoreSellActivity_ViewBinding(StoreSellActivity target, View view) {
    this.activity = target;
    target.toolbar_view = ViewBindingUtils.findView(view, 2131297906, "field 'toolbar_view'");
    target.mRelativeLayout =
        ViewBindingUtils.findViewAsType(view, 2131297505, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = ViewBindingUtils.findViewAsType(view, 2131296584, "field 'mCloseImg'", ImageView.class);
    target.mBanner = ViewBindingUtils.findViewAsType(view, 2131296431, "field 'mBanner'", Banner.class);
    target.mScreenItem =
        ViewBindingUtils.findViewAsType(view, 2131297552, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = ViewBindingUtils.findViewAsType(view, 2131296410, "field 'appBarLayout'", AppBarLayout.class);
    // The address, type and sort filters each bind a container, a label and an arrow image, named
    // consistently.
    target.mPopupWindowAddressItem =
        ViewBindingUtils.findViewAsType(view, 2131297379, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv =
        ViewBindingUtils.findViewAsType(view, 2131297380, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg =
        ViewBindingUtils.findViewAsType(view, 2131297378, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem =
        ViewBindingUtils.findViewAsType(view, 2131297386, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv =
        ViewBindingUtils.findViewAsType(view, 2131297387, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg =
        ViewBindingUtils.findViewAsType(view, 2131297385, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem =
        ViewBindingUtils.findViewAsType(view, 2131297383, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv =
        ViewBindingUtils.findViewAsType(view, 2131297384, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg =
        ViewBindingUtils.findViewAsType(view, 2131297382, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSmartRefreshLayout =
        ViewBindingUtils.findViewAsType(view, 2131297285, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView =
        ViewBindingUtils.findViewAsType(view, 2131297495, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem =
        ViewBindingUtils.findViewAsType(view, 2131297281, "field 'mNoDataItem'", LinearLayout.class);
  }

  /**
   * Can only be called once; a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreSellActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Every field is nulled so the activity no longer holds views once it is torn down.
    this.activity = null;
    target.toolbar_view = null;
    target.mRelativeLayout = null;
    target.mCloseImg = null;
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
