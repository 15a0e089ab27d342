package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a_2;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

/**
 * Binds the filter bar, list and empty-state views of VipCouponFragment from its root view.
 */
public class VipCouponFragment_ViewBinding implements Unbinder {
  public VipCouponFragment target;

  @UiThread
  public VipCouponFragment_ViewBinding(VipCouponFragment target, View source) {
    this.target = target;

    // The address, type and sort filters each bind an item, a text view and an image.
    target.mTypeItem = a_2.c(source, R.id.mTypeItem, "field 'mTypeItem'", LinearLayout.class);
    target.mPopupWindowAddressItem = a_2.c(source, R.id.mPopupWindowAddressItem, "field 'mPopupWindowAddressItem'", LinearLayout.class);
    target.mPopupWindowAddressTv = a_2.c(source, R.id.mPopupWindowAddressTv, "field 'mPopupWindowAddressTv'", TextView.class);
    target.mPopupWindowAddressImg = a_2.c(source, R.id.mPopupWindowAddressImg, "field 'mPopupWindowAddressImg'", ImageView.class);
    target.mPopupWindowTypeItem = a_2.c(source, R.id.mPopupWindowTypeItem, "field 'mPopupWindowTypeItem'", LinearLayout.class);
    target.mPopupWindowTypeTv = a_2.c(source, R.id.mPopupWindowTypeTv, "field 'mPopupWindowTypeTv'", TextView.class);
    target.mPopupWindowTypeImg = a_2.c(source, R.id.mPopupWindowTypeImg, "field 'mPopupWindowTypeImg'", ImageView.class);
    target.mPopupWindowSortItem = a_2.c(source, R.id.mPopupWindowSortItem, "field 'mPopupWindowSortItem'", LinearLayout.class);
    target.mPopupWindowSortTv = a_2.c(source, R.id.mPopupWindowSortTv, "field 'mPopupWindowSortTv'", TextView.class);
    target.mPopupWindowSortImg = a_2.c(source, R.id.mPopupWindowSortImg, "field 'mPopupWindowSortImg'", ImageView.class);
    target.mSmartRefreshLayout = a_2.c(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = a_2.c(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mNoDataItem is bound as a LinearLayout here, so the fragment's field must be declared with a
    // compatible type.
    target.mNoDataItem = a_2.c(source, R.id.mNoDataItem, "field 'mNoDataItem'", LinearLayout.class);
  }

  /**
   * Unbinds once. A repeated call throws IllegalStateException, because target is nulled before
   * the fields are cleared.
   */
  @Override
  @CallSuper
  public void a() {
    VipCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeItem = null;
    target.mPopupWindowAddressItem = null;
    target.mPopupWindowAddressTv = null;
    target.mPopupWindowAddressImg = null;
    target.mPopupWindowTypeItem = null;
    target.mPopupWindowTypeTv = null;
    target.mPopupWindowTypeImg = null;
    target.mPopupWindowSortItem = null;
    target.mPopupWindowSortTv = null;
    target.mPopupWindowSortImg = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataItem = null;
  }
}
