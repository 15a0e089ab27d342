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

/**
 * Binds 29 view fields of MyFragment. unbind nulls the same 29, so any added field needs a line in
 * both places.
 */
public class MyFragment_ViewBinding implements Unbinder {

  public MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // scrollView's id comes from the ucrop library's R class imported here, and mNameTv's from the
    // chat module's R. Both ids must still resolve to views of these classes in MyFragment's
    // layout.
    target.scrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The same id number is bound as a FrameLayout in MessageFragment and as a SmartRefreshLayout
    // in InActivityFragment. The class only has to match within this fragment's layout.
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297285, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // MessageFragment binds 2131297904 as a LinearLayout. Here the view behind it is expected to
    // be a RelativeLayout.
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, 2131297904, "field 'mToolbar'", RelativeLayout.class);
    target.mSettingeWhiteImg = ViewBindingUtils.findRequiredViewAsType(source, 2131297612, "field 'mSettingeWhiteImg'", ImageView.class);
    target.mScrollTopToolbar = ViewBindingUtils.findRequiredViewAsType(source, 2131297560, "field 'mScrollTopToolbar'", RelativeLayout.class);
    target.mScrollTopNameTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297558, "field 'mScrollTopNameTv'", TextView.class);
    target.mAuditTipsTv = ViewBindingUtils.findRequiredViewAsType(source, 2131296421, "field 'mAuditTipsTv'", TextView.class);
    target.mScrollTopSettingeTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297559, "field 'mScrollTopSettingeTv'", TextView.class);
    target.mProfileItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297409, "field 'mProfileItem'", RelativeLayout.class);
    target.mProfileVipImg = ViewBindingUtils.findRequiredViewAsType(source, 2131297256, "field 'mProfileVipImg'", ImageView.class);
    target.img = ViewBindingUtils.findRequiredViewAsType(source, 2131297015, "field 'img'", ImageView.class);
    target.mFootprintItem = ViewBindingUtils.findRequiredViewAsType(source, 2131296819, "field 'mFootprintItem'", LinearLayout.class);
    target.mCollectionItem = ViewBindingUtils.findRequiredViewAsType(source, 2131296593, "field 'mCollectionItem'", LinearLayout.class);
    target.mShareItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297618, "field 'mShareItem'", LinearLayout.class);
    target.mBanner = ViewBindingUtils.findRequiredViewAsType(source, 2131296431, "field 'mBanner'", Banner.class);
    target.mMyStoreItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297258, "field 'mMyStoreItem'", LinearLayout.class);
    target.mStoreImg = ViewBindingUtils.findRequiredViewAsType(source, 2131297751, "field 'mStoreImg'", ImageView.class);
    target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297647, "field 'mShopNameTv'", TextView.class);
    target.mStoreManagementRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297753, "field 'mStoreManagementRecyclerView'", RecyclerView.class);
    target.mOtherRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297316, "field 'mOtherRecyclerView'", RecyclerView.class);
    target.mMyServiceRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297257, "field 'mMyServiceRecyclerView'", RecyclerView.class);
    target.mAvatarImg = ViewBindingUtils.findRequiredViewAsType(source, 2131296427, "field 'mAvatarImg'", ImageView.class);
    target.mNameTv = ViewBindingUtils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuichat.R.id.name, "field 'mNameTv'", TextView.class);
    target.mProfileTypeTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297410, "field 'mProfileTypeTv'", TextView.class);
    target.mVipShopItem = ViewBindingUtils.findRequiredViewAsType(source, 2131298039, "field 'mVipShopItem'", LinearLayout.class);
    target.mStoreState = ViewBindingUtils.findRequiredViewAsType(source, 2131297759, "field 'mStoreState'", LinearLayout.class);
    target.mShopCountTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297636, "field 'mShopCountTv'", TextView.class);
    target.mWelfareTv = ViewBindingUtils.findRequiredViewAsType(source, 2131298061, "field 'mWelfareTv'", TextView.class);
    target.mWelfareRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131298060, "field 'mWelfareRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    // The local copy keeps the fragment reachable for the nulling below after the binding drops
    // its own reference.
    this.target = null;

    // Nulling all 29 fields leaves the fragment holding no view references after its view is
    // destroyed.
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
    target.mNameTv = null;
    target.mProfileTypeTv = null;
    target.mVipShopItem = null;
    target.mStoreState = null;
    target.mShopCountTv = null;
    target.mWelfareTv = null;
    target.mWelfareRecyclerView = null;
  }
}
