/*
 * Binds StoreSellActivity's views from an inflated root: the constructor finds each id, casts it
 * to its widget type and assigns it to the matching public field. These include a Banner, an
 * AppBarLayout and three filter controls, address, type and sort, each bound as a LinearLayout
 * item with its TextView label and ImageView icon. The list is a RecyclerView bound separately
 * from the SmartRefreshLayout that wraps it, along with a no-data view. unbind clears every field
 * the constructor set, and a second call throws.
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

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class StoreSellActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings are cleared.
   */
  public StoreSellActivity activity;

  /**
   * Must run on the UI thread; all lookups use the given root view.
   */
  @UiThread
  public StoreSellActivity_ViewBinding(StoreSellActivity target, View view) {
    this.activity = target;
    // A plain View, so it is found without a cast.
    target.toolbar_view = ViewBindingUtils.findView(view, R.id.toolbar_view, "field 'toolbar_view'");
    target.mRelativeLayout =
        ViewBindingUtils.findViewAsType(view, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCloseImg = ViewBindingUtils.findViewAsType(view, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    // Banner comes from the com.youth.banner library, so the cast uses that class.
    target.mBanner = ViewBindingUtils.findViewAsType(view, R.id.banner, "field 'mBanner'", Banner.class);
    target.mScreenItem =
        ViewBindingUtils.findViewAsType(view, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
    // The AppBarLayout is bound so the activity can work with the collapsing header directly.
    target.appBarLayout = ViewBindingUtils.findViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The address filter's container, label and arrow icon are bound one by one so each can change
    // separately; the type and sort triples below follow the same pattern.
    target.mPopupWindowAddressItem =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg =
        ViewBindingUtils.findViewAsType(view, R.id.popupWindow_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    // In this layout normal_view is the SmartRefreshLayout, whereas in StoreEntryNameActivity's
    // layout the same id names a RecyclerView.
    target.mSmartRefreshLayout =
        ViewBindingUtils.findViewAsType(view, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The list inside the refresh layout, bound under its own recyclerView id.
    target.mRecyclerView =
        ViewBindingUtils.findViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A separate container, available for display when the list has no rows.
    target.mNoDataItem =
        ViewBindingUtils.findViewAsType(view, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSellActivity target = this.activity;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields, so any later call fails at the check above.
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
