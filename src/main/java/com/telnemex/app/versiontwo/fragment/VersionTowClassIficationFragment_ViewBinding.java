/*
 * Fills VersionTowClassIficationFragment's view fields from a given view by id, and clears them in
 * unbind. The bound views include the toolbar area, the address and search items, the three
 * popup-window filter items with their labels, a layout switch image, an advertisement list and a
 * main list, each list inside its own refresh layout, and a no-data container. Every lookup is
 * required and throws if the id is missing or the view is of the wrong type. A binding instance
 * can be unbound only once.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class VersionTowClassIficationFragment_ViewBinding implements Unbinder {
  public VersionTowClassIficationFragment target;

  @UiThread
  public VersionTowClassIficationFragment_ViewBinding(VersionTowClassIficationFragment target,
      View source) {
    this.target = target;

    // Bound without a type check, so toolbar_view stays a plain View.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // The field name differs from its layout id: mAddressTv is bound to R.id.address.
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    target.mSearchItem = Utils.findRequiredViewAsType(source, R.id.mSearchItem, "field 'mSearchItem'", LinearLayout.class);
    // The fragment has two refresh layouts. This one is bound to mSmartRefreshLayout, and the
    // list's own layout is bound to mSmartRefreshLayoutList below.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.mAddressItem, "field 'mAddressItem'", LinearLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Two RecyclerViews are bound: mAdvertisementRecyclerView here and mRecyclerView further down.
    target.mAdvertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.mAdvertisementRecyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.mScreenItem, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.mPopupWindowAddressItem, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.mPopupWindowAddressTv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.mPopupWindowTypeItem, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.mPopupWindowTypeTv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.mPopupWindowSortItem, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.mPopupWindowSortTv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mSwitchLayoytImg = Utils.findRequiredViewAsType(source, R.id.mSwitchLayoytImg, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayoutList = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayoutList, "field 'mSmartRefreshLayoutList'", SmartRefreshLayout.class);
    // Here the no-data container is a NestedScrollView, so the field's declared type must accept
    // that class.
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.mNoDataItem, "field 'mNoDataItem'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionTowClassIficationFragment target = this.target;
    // Throws on a second unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // the old views.
    target.toolbar_view = null;
    target.mAddressTv = null;
    target.mSearchItem = null;
    target.mSmartRefreshLayout = null;
    target.toolbar = null;
    target.mAddressItem = null;
    target.closeImg = null;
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
    target.mSmartRefreshLayoutList = null;
    target.mNoDataItem = null;
  }
}
