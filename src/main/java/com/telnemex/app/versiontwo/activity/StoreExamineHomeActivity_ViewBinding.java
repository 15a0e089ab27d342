/*
 * Links the activity's ten view fields to views found by id under the given root view, and unbind
 * sets them all back to null. Calling unbind a second time throws IllegalStateException, because
 * the first call clears target.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class StoreExamineHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. The null check in unbind relies on this.
   */
  public StoreExamineHomeActivity target;

  @UiThread
  public StoreExamineHomeActivity_ViewBinding(StoreExamineHomeActivity target, View source) {
    this.target = target;

    // With ButterKnife's required lookup, a missing id throws an exception whose message names the
    // field.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // The typed lookup also checks the view against the given class before assigning it.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.mSerchEt = Utils.findRequiredViewAsType(source, R.id.mSerchEt, "field 'mSerchEt'", EditText.class);
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.mAddressItem, "field 'mAddressItem'", LinearLayout.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.mCityTv, "field 'mCityTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.mNoDataItem, "field 'mNoDataItem'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreExamineHomeActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the activity no longer refers to its views after unbind.
    target.toolbar_view = null;
    target.relativeLayout = null;
    target.mBack = null;
    target.mSerchEt = null;
    target.mAddressItem = null;
    target.mCityTv = null;
    target.tabLayout = null;
    target.mNoDataItem = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
