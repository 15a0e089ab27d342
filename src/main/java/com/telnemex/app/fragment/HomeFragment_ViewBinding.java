/*
 * Binds the home screen layout's views into a HomeFragment's fields, and unbinds them later. The
 * constructor walks a fixed list of ids under source and assigns each match to the target,
 * throwing on the first id that is missing or of the wrong class. unbind may be called only once.
 * It clears the stored target before nulling the same fields, so a second call throws instead of
 * repeating the work. The binding also covers app-specific views, IndicatorView and
 * PageMenuLayout, which the layout must declare with those exact classes.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.telnemex.app.view.IndicatorView;
import com.telnemex.app.view.PageMenuLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, which is non-null between construction and the first unbind.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // This lookup is untyped and returns a plain View, so no class is enforced for toolbar_view.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.frameLayout_top = Utils.findRequiredViewAsType(source, R.id.frameLayout_top, "field 'frameLayout_top'", LinearLayout.class);
    target.mSearchItem = Utils.findRequiredViewAsType(source, R.id.item_top_search, "field 'mSearchItem'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSmartRefreshLayoutList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutList, "field 'mSmartRefreshLayoutList'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.item_top_address, "field 'mAddressItem'", LinearLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    // These custom views come from the app's own view package. Declaring a different class in the
    // layout makes the lookup throw.
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.entrance_indicatorView, "field 'entranceIndicatorView'", IndicatorView.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pageMenuLayout, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mAdvertisementRecyclerView = Utils.findRequiredViewAsType(source, R.id.advertisement_recyclerView, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    target.mIndustryTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_tab_recyclerView, "field 'mIndustryTabRecyclerView'", RecyclerView.class);
    // The generic recyclerView id feeds mStaggeredGridLayoutRecyclerView. Renaming the id in the
    // layout means changing it here as well.
    target.mStaggeredGridLayoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mStaggeredGridLayoutRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields are cleared, so the guard above catches any later unbind.
    this.target = null;

    // Releases every field bound in the constructor, in the same order, so the fragment holds no
    // views once its layout is discarded.
    target.toolbar_view = null;
    target.frameLayout_top = null;
    target.mSearchItem = null;
    target.mSmartRefreshLayout = null;
    target.mSmartRefreshLayoutList = null;
    target.toolbar = null;
    target.mAddressItem = null;
    target.mAddress = null;
    target.entranceIndicatorView = null;
    target.mPageMenuLayout = null;
    target.tabLayout = null;
    target.mAdvertisementRecyclerView = null;
    target.mIndustryTabRecyclerView = null;
    target.mStaggeredGridLayoutRecyclerView = null;
    target.appBarLayout = null;
  }
}
