/*
 * Connects the bound view fields of FreeChargeSearchListActivity to the views under a layout root,
 * and sets them back to null on unbind.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.telnemex.app.view.NoScrollViewPager;

@SuppressWarnings("ALL")
public class FreeChargeSearchListActivity_ViewBinding implements Unbinder {
  private FreeChargeSearchListActivity target;

  /**
   * Each lookup throws if the id is not found under source, or, for the typed lookups, if the view
   * is not of the expected class, and the error text names the field. mSearchEt is looked up as a
   * TextView, which matches its field type in the activity.
   */
  @UiThread
  public FreeChargeSearchListActivity_ViewBinding(FreeChargeSearchListActivity target,
      View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mSearchBackImg = Utils.findRequiredViewAsType(source, R.id.search_back_img, "field 'mSearchBackImg'", ImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", TextView.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mMoreItem = Utils.findRequiredViewAsType(source, R.id.more_item, "field 'mMoreItem'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The tab bar and the pager are both required, because onGdListResult links them with
    // setupWithViewPager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPagre = Utils.findRequiredViewAsType(source, R.id.viewPagre, "field 'mViewPagre'", NoScrollViewPager.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   * Afterwards every field the constructor set is null again, so the activity must not touch these
   * views once unbinding is done.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeChargeSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mSearchBackImg = null;
    target.mSearchEt = null;
    target.mSearchTv = null;
    target.mMoreItem = null;
    target.mSmartRefreshLayout = null;
    target.mTabLayout = null;
    target.mViewPagre = null;
  }
}
