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

import b.c.a_2;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

/**
 * Binds every view field of VersionTowClassIficationFragment from its root view. Each field name
 * and type here must match the one declared on the fragment.
 */
public class VersionTowClassIficationFragment_ViewBinding implements Unbinder {
  public VersionTowClassIficationFragment target;

  @UiThread
  public VersionTowClassIficationFragment_ViewBinding(VersionTowClassIficationFragment target,
      View source) {
    this.target = target;

    // toolbar_view is bound without a class argument, unlike the other fields.
    target.toolbar_view = a_2.b(source, R.id.toolbar_view, "field 'toolbar_view'");
    // This field uses a literal id number instead of an R.id constant. Changing the layout's ids
    // will not update it, so it must be kept in step by hand.
    target.mAddressTv = a_2.c(source, 2131296365, "field 'mAddressTv'", TextView.class);
    target.mSearchItem = a_2.c(source, R.id.mSearchItem, "field 'mSearchItem'", LinearLayout.class);
    target.mSmartRefreshLayout = a_2.c(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = a_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAddressItem = a_2.c(source, R.id.mAddressItem, "field 'mAddressItem'", LinearLayout.class);
    target.closeImg = a_2.c(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.appBarLayout = a_2.c(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The advertisement list and the main list are separate RecyclerViews with their own ids.
    target.mAdvertisementRecyclerView = a_2.c(source, R.id.mAdvertisementRecyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    target.mScreenItem = a_2.c(source, R.id.mScreenItem, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = a_2.c(source, R.id.mPopupWindowAddressItem, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = a_2.c(source, R.id.mPopupWindowAddressTv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowTypeItem = a_2.c(source, R.id.mPopupWindowTypeItem, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = a_2.c(source, R.id.mPopupWindowTypeTv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowSortItem = a_2.c(source, R.id.mPopupWindowSortItem, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = a_2.c(source, R.id.mPopupWindowSortTv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mSwitchLayoytImg = a_2.c(source, R.id.mSwitchLayoytImg, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = a_2.c(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Two refresh layouts are bound: mSmartRefreshLayout and mSmartRefreshLayoutList.
    target.mSmartRefreshLayoutList = a_2.c(source, R.id.mSmartRefreshLayoutList, "field 'mSmartRefreshLayoutList'", SmartRefreshLayout.class);
    target.mNoDataItem = a_2.c(source, R.id.mNoDataItem, "field 'mNoDataItem'", NestedScrollView.class);
  }

  /**
   * Unbinds once. target is nulled before the fields are cleared, so a repeated call fails at the
   * check instead of touching a stale fragment.
   */
  @Override
  @CallSuper
  public void a() {
    VersionTowClassIficationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
