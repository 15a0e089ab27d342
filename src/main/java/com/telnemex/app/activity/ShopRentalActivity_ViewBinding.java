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

/**
 * Binds twenty view fields of ShopRentalActivity; unbind nulls the same set, so a field added to
 * the constructor needs a matching line there.
 */
public class ShopRentalActivity_ViewBinding implements Unbinder {
  public ShopRentalActivity target;

  @UiThread
  public ShopRentalActivity_ViewBinding(ShopRentalActivity target, View source) {
    this.target = target;

    // toolbar_view is looked up as a plain View with no type check; the rest are checked against
    // the given class and throw on a mismatch.
    target.toolbar_view = Utils.findRequiredView(source, 2131297906, "field 'toolbar_view'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, 2131297505, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, 2131296584, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, 2131297510, "field 'mReleaseActivity'", ImageView.class);
    // This id is read from the imported com.luck.picture.lib.R rather than written as a literal;
    // the layout must still contain a view with that id or binding throws.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, 2131296431, "field 'mBanner'", Banner.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, 2131297552, "field 'mScreenItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, 2131296410, "field 'appBarLayout'", AppBarLayout.class);
    // Address, type and sort each bind a group of three views: item container, label text and
    // image.
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, 2131297379, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, 2131297380, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, 2131297378, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, 2131297386, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, 2131297387, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, 2131297385, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, 2131297383, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, 2131297384, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, 2131297382, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297285, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297495, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, 2131297281, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRentalActivity target = this.target;
    // A second unbind throws; this.target is nulled before the fields so a repeated call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mPopupWindowSortItem = null;
    target.mPopupWindowSortTv = null;
    target.mPopupWindowSortImg = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataItem = null;
  }
}
