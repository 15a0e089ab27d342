/*
 * Links a LocateStoreFragment to twelve views from its layout and later releases them. The
 * constructor looks up each view in source by resource id and writes it into the matching fragment
 * field. unbind reverses this by nulling those same twelve fields and the held target. unbind
 * works only once per instance, and both methods are marked for the UI thread.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.R;
import com.youth.banner.Banner;

public class LocateStoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose view fields are filled in. It stays non-null from construction until unbind,
   * and its null value is how unbind spots a repeat call.
   */
  public LocateStoreFragment target;

  /**
   * Each lookup passes the id, a description naming the fragment field, and the expected view
   * class. The result is assigned straight to that field, so source must contain all twelve ids.
   */
  @UiThread
  public LocateStoreFragment_ViewBinding(LocateStoreFragment target, View source) {
    this.target = target;

    // The refresh layout comes from the id normal_view, which does not match its field name.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mTabItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_item, "field 'mTabItem'", LinearLayout.class);
    target.coordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mTabRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'mTabRecyclerView'", RecyclerView.class);
    target.title_img = ViewBindingUtils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", ImageView.class);
    target.activity_tab_item = ViewBindingUtils.findRequiredViewAsType(source, R.id.activity_tab_item, "field 'activity_tab_item'", CardView.class);
    target.mActivityTabRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.activity_tab_recyclerView, "field 'mActivityTabRecyclerView'", RecyclerView.class);
    target.mBanner = ViewBindingUtils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mDynaminImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.dynamin_img, "field 'mDynaminImg'", ImageView.class);
    target.mTop = ViewBindingUtils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled after the binding lets go of the fragment.
    LocateStoreFragment target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order below mirrors the constructor. After this the fragment holds none of the twelve
    // views, so any later use of these fields sees null.
    target.mSmartRefreshLayout = null;
    target.appBarLayout = null;
    target.mTabItem = null;
    target.coordinatorLayout = null;
    target.mTabRecyclerView = null;
    target.title_img = null;
    target.activity_tab_item = null;
    target.mActivityTabRecyclerView = null;
    target.mBanner = null;
    target.mTabLayout = null;
    target.mDynaminImg = null;
    target.mTop = null;
  }
}
