/*
 * Connects the FreeChargeFragment's twenty-one view fields to views found under source. These
 * cover a toolbar area, header and address views, a refresh layout, an AppBarLayout, a
 * ViewFlipper, two RecyclerViews, a TabLayout, a NoScrollViewPager, and several text and image
 * views. The constructor does every lookup and stops at the first id that is missing or of another
 * class, leaving target partly bound in that case. unbind reverses the work, dropping target and
 * then each field in turn, and throws on a second call.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.telnemex.app.view.NoScrollViewPager;

public class FreeChargeFragment_ViewBinding implements Unbinder {
  public FreeChargeFragment target;

  @UiThread
  public FreeChargeFragment_ViewBinding(FreeChargeFragment target, View source) {
    this.target = target;

    // toolbar_view is the only lookup here without a class check, so any View type under that id
    // is accepted.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mIcScan = Utils.findRequiredViewAsType(source, R.id.ic_scan, "field 'mIcScan'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'mTotalAmountTv'", TextView.class);
    target.mParticipateCountTv = Utils.findRequiredViewAsType(source, R.id.participate_count_tv, "field 'mParticipateCountTv'", TextView.class);
    target.mFreeChargeMenuTopItem = Utils.findRequiredViewAsType(source, R.id.free_charge_menu_top_item, "field 'mFreeChargeMenuTopItem'", RelativeLayout.class);
    target.mFreeChargeListItem = Utils.findRequiredViewAsType(source, R.id.free_charge_list_item, "field 'mFreeChargeListItem'", RelativeLayout.class);
    // mFreeChargeActivityRecyclerView comes from recyclerview_free_charge_menu, while
    // mFreeChargeMenuRecyclerView comes from recyclerview_free_charge_menu_top. Field names and id
    // names do not line up one for one, so check both when renaming.
    target.mFreeChargeActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_free_charge_menu, "field 'mFreeChargeActivityRecyclerView'", RecyclerView.class);
    target.mFreeChargeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_free_charge_menu_top, "field 'mFreeChargeMenuRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mMoreItem = Utils.findRequiredViewAsType(source, R.id.more_item, "field 'mMoreItem'", LinearLayout.class);
    target.mSeckillItem = Utils.findRequiredViewAsType(source, R.id.seckill_item, "field 'mSeckillItem'", LinearLayout.class);
    target.mSeckillImg = Utils.findRequiredViewAsType(source, R.id.seckill_img, "field 'mSeckillImg'", ImageView.class);
    target.mSeckillTitle = Utils.findRequiredViewAsType(source, R.id.seckill_title, "field 'mSeckillTitle'", TextView.class);
    // The view at viewpager must be a NoScrollViewPager or a subclass of it, because the lookup
    // casts to that class.
    target.mViewPagre = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagre'", NoScrollViewPager.class);
    target.mFreeTop = Utils.findRequiredViewAsType(source, R.id.free_top, "field 'mFreeTop'", ImageView.class);
  }

  /**
   * Every field set by the constructor is reset here, so the fragment stops referencing the views.
   * A field added above needs a matching line below.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeChargeFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.ivHeader = null;
    target.mAddressTv = null;
    target.mIcScan = null;
    target.mSearch = null;
    target.mSmartRefreshLayout = null;
    target.appBarLayout = null;
    target.flipper = null;
    target.mTotalAmountTv = null;
    target.mParticipateCountTv = null;
    target.mFreeChargeMenuTopItem = null;
    target.mFreeChargeListItem = null;
    target.mFreeChargeActivityRecyclerView = null;
    target.mFreeChargeMenuRecyclerView = null;
    target.mTabLayout = null;
    target.mMoreItem = null;
    target.mSeckillItem = null;
    target.mSeckillImg = null;
    target.mSeckillTitle = null;
    target.mViewPagre = null;
    target.mFreeTop = null;
  }
}
