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

import b.c.a_2;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

/**
 * Holds this fragment's view fields until unbind. A single instance serves a single binding,
 * because unbind clears target and any second call throws.
 */
public class ClassIficationFragment_ViewBinding implements Unbinder {
  public ClassIficationFragment target;

  /**
   * Runs on the UI thread once the fragment's view is inflated. The order here matches the
   * clearing order in unbind.
   */
  @UiThread
  public ClassIficationFragment_ViewBinding(ClassIficationFragment target, View source) {
    this.target = target;

    // toolbar_view passes no class argument, unlike every other field here.
    target.toolbar_view = a_2.b(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mAddressTv = a_2.c(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mSearchItem = a_2.c(source, R.id.item_top_search, "field 'mSearchItem'", LinearLayout.class);
    target.mSmartRefreshLayout = a_2.c(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = a_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAddressItem = a_2.c(source, R.id.item_top_address, "field 'mAddressItem'", LinearLayout.class);
    target.appBarLayout = a_2.c(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mAdvertisementRecyclerView = a_2.c(source, R.id.advertisement_recyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    // item_top_screen is bound as ConstraintLayout here, while ActivityForecastFragment binds the
    // same id as LinearLayout. The class must follow this fragment's own layout.
    target.mScreenItem = a_2.c(source, R.id.item_top_screen, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = a_2.c(source, R.id.popup_window_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = a_2.c(source, R.id.popup_window_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = a_2.c(source, R.id.popup_window_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = a_2.c(source, R.id.popup_window_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = a_2.c(source, R.id.popup_window_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = a_2.c(source, R.id.popup_window_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = a_2.c(source, R.id.popup_window_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = a_2.c(source, R.id.popup_window_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = a_2.c(source, R.id.popup_window_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSwitchLayoytImg = a_2.c(source, R.id.switch_layout_img, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = a_2.c(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A second refresh layout, separate from mSmartRefreshLayout, has its own id.
    target.mSmartRefreshLayoutList = a_2.c(source, R.id.smartRefreshLayoutList, "field 'mSmartRefreshLayoutList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    ClassIficationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeat call fails at the check above.
    this.target = null;

    // Releasing every view reference stops the fragment from keeping its destroyed views
    // reachable.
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
