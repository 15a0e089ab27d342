package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binder for VersionTowClassIficationActivity. It fills the activity's view fields from the
 * inflated layout and clears them on unbind. One instance serves a single target.
 */
public class VersionTowClassIficationActivity_ViewBinding implements Unbinder {
  public VersionTowClassIficationActivity target;

  /**
   * Each lookup is required. A missing ID, or a view of another type, makes this constructor
   * throw, so the layout must keep every ID below with the type named here.
   */
  @UiThread
  public VersionTowClassIficationActivity_ViewBinding(VersionTowClassIficationActivity target,
      View source) {
    this.target = target;

    // Bound as a plain View, so any view type is accepted under this ID.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, 2131297906, "field 'toolbar_view'");
    target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, 2131296584, "field 'mCloseImg'", ImageView.class);
    target.mSearchItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297572, "field 'mSearchItem'", LinearLayout.class);
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297285, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131296410, "field 'appBarLayout'", AppBarLayout.class);
    target.mAdvertisementRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131296379, "field 'mAdvertisementRecyclerView'", RecyclerView.class);
    target.mScreenItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297552, "field 'mScreenItem'", ConstraintLayout.class);
    target.mPopupWindowAddressItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297379, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297380, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowTypeItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297386, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297387, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowSortItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297383, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297384, "field 'mPopupWindowSortTv'", TextView.class);
    target.mSwitchLayoytImg = ViewBindingUtils.findRequiredViewAsType(source, 2131297785, "field 'mSwitchLayoytImg'", ImageView.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297495, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297281, "field 'mNoDataItem'", NestedScrollView.class);
  }

  /**
   * Releases the activity's view references. It may run once per binder.
   */
  @Override
  @CallSuper
  public void unbind() {
    VersionTowClassIficationActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added above needs a matching
    // line below.
    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mSearchItem = null;
    target.mSmartRefreshLayout = null;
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
    target.mNoDataItem = null;
  }
}
