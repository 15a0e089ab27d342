/*
 * Connects MyFragment's view fields to an inflated hierarchy and clears them again. The
 * constructor resolves twenty-nine ids against source, each assigned to a field with its expected
 * view class. unbind nulls the same twenty-nine fields after detaching the target. Most ids come
 * from the imported ucrop R class, and mNameTv's id comes from the tuichat R class, but every id
 * still has to be present in the inflated layout with the matching view type.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.R;
import com.youth.banner.Banner;

public class MyFragment_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and unbind.
   */
  public MyFragment target;

  /**
   * A description string names each field, so renaming a field in MyFragment means updating its
   * assignment here, its description and its line in unbind.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The scroll container and the refresh layout are bound first, then the toolbars that sit over
    // the content.
    target.scrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // As in InActivityFragment's binding, normal_view is bound as a SmartRefreshLayout.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // MessageFragment binds R.id.toolbar as a LinearLayout. Here the view behind it is expected to
    // be a RelativeLayout.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // The field name mSettingeWhiteImg differs from its id settings_white_img; the description
    // string follows the field name, not the id.
    target.mSettingeWhiteImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.settings_white_img, "field 'mSettingeWhiteImg'", ImageView.class);
    // A second toolbar, a RelativeLayout with its own name label and settings text, is bound
    // separately from mToolbar.
    target.mScrollTopToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_top_toolbar, "field 'mScrollTopToolbar'", RelativeLayout.class);
    target.mScrollTopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_top_name_tv, "field 'mScrollTopNameTv'", TextView.class);
    target.mAuditTipsTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.audit_tips_tv, "field 'mAuditTipsTv'", TextView.class);
    target.mScrollTopSettingeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_top_settings_tv, "field 'mScrollTopSettingeTv'", TextView.class);
    target.mProfileItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.profile_item, "field 'mProfileItem'", RelativeLayout.class);
    target.mProfileVipImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.my_profile_vip_img, "field 'mProfileVipImg'", ImageView.class);
    target.img = ViewBindingUtils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The footprint, collection and share items are bound as LinearLayouts, not as individual
    // buttons.
    target.mFootprintItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.footprint_item, "field 'mFootprintItem'", LinearLayout.class);
    target.mCollectionItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.collection_item, "field 'mCollectionItem'", LinearLayout.class);
    target.mShareItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.share_item, "field 'mShareItem'", LinearLayout.class);
    target.mBanner = ViewBindingUtils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mMyStoreItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.my_store_item, "field 'mMyStoreItem'", LinearLayout.class);
    target.mStoreImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_img, "field 'mStoreImg'", ImageView.class);
    target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
    // Four RecyclerViews are bound here: store management, other, my service and welfare. This
    // class supplies the views only and sets no adapter or layout manager.
    target.mStoreManagementRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_management_recyclerView, "field 'mStoreManagementRecyclerView'", RecyclerView.class);
    target.mOtherRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.other_recyclerView, "field 'mOtherRecyclerView'", RecyclerView.class);
    target.mMyServiceRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.my_service_recyclerView, "field 'mMyServiceRecyclerView'", RecyclerView.class);
    target.mAvatarImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarImg'", ImageView.class);
    // This is the only id here taken from the tuichat R class, yet it still has to be present in
    // MyFragment's layout.
    target.mNameTv = ViewBindingUtils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuichat.R.id.name, "field 'mNameTv'", TextView.class);
    target.mProfileTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.profile_type, "field 'mProfileTypeTv'", TextView.class);
    target.mVipShopItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.vip_shop_item, "field 'mVipShopItem'", LinearLayout.class);
    // mStoreState is a LinearLayout, not a TextView, so code that uses it must treat it as a
    // container.
    target.mStoreState = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_state, "field 'mStoreState'", LinearLayout.class);
    target.mShopCountTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_count, "field 'mShopCountTv'", TextView.class);
    target.mWelfareTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.welfare_tv, "field 'mWelfareTv'", TextView.class);
    target.mWelfareRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.welfare_recyclerView, "field 'mWelfareRecyclerView'", RecyclerView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the target is copied and nulled before
   * the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // Clears the fields in the same order they were bound, which makes a missing line easy to spot
    // when both lists change.
    target.scrollView = null;
    target.mSmartRefreshLayout = null;
    target.mToolbar = null;
    target.mSettingeWhiteImg = null;
    target.mScrollTopToolbar = null;
    target.mScrollTopNameTv = null;
    target.mAuditTipsTv = null;
    target.mScrollTopSettingeTv = null;
    target.mProfileItem = null;
    target.mProfileVipImg = null;
    target.img = null;
    target.mFootprintItem = null;
    target.mCollectionItem = null;
    target.mShareItem = null;
    target.mBanner = null;
    target.mMyStoreItem = null;
    target.mStoreImg = null;
    target.mShopNameTv = null;
    target.mStoreManagementRecyclerView = null;
    target.mOtherRecyclerView = null;
    target.mMyServiceRecyclerView = null;
    target.mAvatarImg = null;
    // mNameTv is cleared like the others even though its id came from a different R class.
    target.mNameTv = null;
    target.mProfileTypeTv = null;
    target.mVipShopItem = null;
    target.mStoreState = null;
    target.mShopCountTv = null;
    target.mWelfareTv = null;
    // Last of the twenty-nine fields. After this the fragment holds no references to the views of
    // the old hierarchy.
    target.mWelfareRecyclerView = null;
  }
}
