/*
 * Fills the view fields of a ClassIficationFragment from its inflated layout, and clears them when
 * unbind is called. The constructor resolves each id under source and assigns it directly to the
 * target. That requires the fragment to expose these fields and the layout to contain every listed
 * id with the stated class. unbind checks that the binding is still live, forgets the target, and
 * then nulls the same fields in the same order as they were bound. The layout holds two refresh
 * layouts, two RecyclerViews, an app bar with toolbar, and the address, type and sort popup
 * triggers. All of these must be present together in the tree under source.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class ClassIficationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs, after which it is null and a further unbind
   * throws.
   */
  public ClassIficationFragment target;

  @UiThread
  public ClassIficationFragment_ViewBinding(ClassIficationFragment target, View source) {
    this.target = target;

    // toolbar_view is fetched as a plain View with no class check, so any widget carrying this id
    // is accepted.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // Each typed lookup throws if the id is missing or the found view is not an instance of the
    // given class, naming the field in the message.
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mSearchItem = Utils.findRequiredViewAsType(source, R.id.item_top_search, "field 'mSearchItem'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.item_top_address, "field 'mAddressItem'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mAdvertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.advertisement_recyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    // Here item_top_screen must be a ConstraintLayout, whereas the forecast fragment's binding
    // expects a LinearLayout under the same id. Each layout must match its own binding.
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.item_top_screen, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popup_window_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popup_window_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popup_window_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popup_window_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popup_window_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popup_window_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSwitchLayoytImg = Utils.findRequiredViewAsType(source, R.id.switch_layout_img, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Both smartRefreshLayout and smartRefreshLayoutList must exist in this layout, and each is
    // bound to a separate field.
    target.mSmartRefreshLayoutList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutList, "field 'mSmartRefreshLayoutList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIficationFragment target = this.target;
    // Calling unbind a second time lands here rather than quietly redoing the clearing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that the null check above guards every later call.
    this.target = null;

    // Mirrors the constructor field for field. A view added to the binding must also be nulled
    // here, or the fragment keeps a stale reference after its layout is gone.
    target.toolbar_view = null;
    target.mAddressTv = null;
    target.mSearchItem = null;
    target.mSmartRefreshLayout = null;
    target.toolbar = null;
    target.mAddressItem = null;
    target.appBarLayout = null;
    target.mAdvertisementRecyclerView = null;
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
    target.mSwitchLayoytImg = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayoutList = null;
  }
}
